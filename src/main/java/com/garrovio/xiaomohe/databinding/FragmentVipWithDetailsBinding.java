package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_vip_with_details. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentVipWithDetailsBinding extends ViewDataBinding {
    protected FragmentVipWithDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
