package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.ui.fragment.my.MineFragment;

/**
 * Binding for fragment_mine. Its click targets have no ids; they call the click handler set here.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @Bindable
    protected MineFragment.ProxyClick mClick;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(@Nullable MineFragment.ProxyClick click);
}
