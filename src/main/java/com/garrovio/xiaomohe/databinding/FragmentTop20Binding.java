/*
 * Declares the abstract binding for the fragment_top20 layout and exposes its SwipeRecyclerView
 * and SmartRefreshLayout as final fields. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * inflate R.layout.fragment_top20 or bind an existing view and cast the result to this type.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public abstract class FragmentTop20Binding extends ViewDataBinding {
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvTop20;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;
    /**
     * The subclass passes in views it found by slot, and they are stored once here.
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields the binding can
     * register.
     */
    protected FragmentTop20Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yanzhenjie.recyclerview.SwipeRecyclerView rvTop20
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTop20 = rvTop20;
        this.smartRefresh = smartRefresh;
    }
    //decide which way to inflate
    public static FragmentTop20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTop20Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTop20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTop20Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top20, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTop20Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (FragmentTop20Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top20, null, false, component);
    }
    public static FragmentTop20Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTop20Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from fragment_top20 and casts it to
        // this type.
        return (FragmentTop20Binding)bind(component, view, R.layout.fragment_top20);
    }
}
