package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_collect_shop. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentCollectShopBinding extends ViewDataBinding {
    protected FragmentCollectShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
