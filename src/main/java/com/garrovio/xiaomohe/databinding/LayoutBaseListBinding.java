/*
 * Declares the typed binding for layout_base_list, which exposes its RecyclerView and
 * SmartRefreshLayout as fields and has static factories that either inflate that layout or bind a
 * view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component to its twin that takes one, and every path casts ViewDataBinding's result to
 * this type.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutBaseListBinding extends ViewDataBinding {

    public final RecyclerView rvBase;
    public final SmartRefreshLayout smartRefresh;

    /**
     * Stores the two child views found by the concrete subclass, and passes localFieldCount
     * through to ViewDataBinding for observable tracking.
     */
    protected LayoutBaseListBinding(Object component, View root, int localFieldCount, RecyclerView rvBase, SmartRefreshLayout smartRefresh) {
        super(component, root, localFieldCount);
        this.rvBase = rvBase;
        this.smartRefresh = smartRefresh;
    }

    public static LayoutBaseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return (LayoutBaseListBinding) ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, root, attachToRoot, bindingComponent);
    }

    public static LayoutBaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view is neither attached nor given layout params
        // from a container.
        return (LayoutBaseListBinding) ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, null, false, bindingComponent);
    }

    public static LayoutBaseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from layout_base_list; the layout id selects the matching
        // binding class.
        return (LayoutBaseListBinding) ViewDataBinding.<LayoutBaseListBinding>bind(bindingComponent, view, R.layout.layout_base_list);
    }
}
