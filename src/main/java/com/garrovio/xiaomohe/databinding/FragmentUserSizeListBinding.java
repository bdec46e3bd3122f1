package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_user_size_list. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentUserSizeListBinding extends ViewDataBinding {
    protected FragmentUserSizeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
