package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_user_size. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentUserSizeBinding extends ViewDataBinding {
    protected FragmentUserSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
