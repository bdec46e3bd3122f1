package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_collect. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
