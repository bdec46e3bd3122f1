/*
 * Holds the home screen's search text view and a bindable click handler, leaving setClick to a
 * subclass.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.ui.fragment.home.HomeFragment;

/**
 * The search entry of fragment_home and the click handler it calls.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomeSearch;

    /**
     * Set through setClick. FragmentHomeBindingImpl reads it when a tap arrives, so while it is
     * null, taps do nothing.
     */
    @Bindable
    protected HomeFragment.ProxyClick mClick;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvHomeSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHomeSearch = tvHomeSearch;
    }

    public abstract void setClick(@Nullable HomeFragment.ProxyClick click);
}
