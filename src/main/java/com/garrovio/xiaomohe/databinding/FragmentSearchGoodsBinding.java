package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_search_goods. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentSearchGoodsBinding extends ViewDataBinding {
    protected FragmentSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
