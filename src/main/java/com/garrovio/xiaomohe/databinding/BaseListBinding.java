package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for base_list. Its views are looked up by id, so it holds none.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
