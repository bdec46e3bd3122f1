package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_brand. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentBrandBinding extends ViewDataBinding {
    protected FragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
