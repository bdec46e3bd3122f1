package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_pay_vip. Its views are looked up by id, so it holds none.
 */
public abstract class FragmentPayVipBinding extends ViewDataBinding {
    protected FragmentPayVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
