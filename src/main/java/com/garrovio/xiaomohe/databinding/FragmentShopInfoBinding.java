/*
 * Declares the abstract binding type for the fragment_shop_info layout, exposing its two image
 * views and five text views as public final fields. The concrete subclass supplies those views
 * through the protected constructor. The static inflate and bind factories pass
 * R.layout.fragment_shop_info to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public abstract class FragmentShopInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivShopCompanySrc;
    @NonNull
    public final ImageView ivShopSrc;
    @NonNull
    public final TextView tvShopClass;
    @NonNull
    public final TextView tvShopCompany;
    @NonNull
    public final TextView tvShopId;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopTime;

    /**
     * The views arrive in a fixed parameter order. The subclass fills each one from its own
     * bindings slot, so the order here and there must match.
     */
    protected FragmentShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShopCompanySrc
        , ImageView ivShopSrc
        , TextView tvShopClass
        , TextView tvShopCompany
        , TextView tvShopId
        , TextView tvShopName
        , TextView tvShopTime
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopCompanySrc = ivShopCompanySrc;
        this.ivShopSrc = ivShopSrc;
        this.tvShopClass = tvShopClass;
        this.tvShopCompany = tvShopCompany;
        this.tvShopId = tvShopId;
        this.tvShopName = tvShopName;
        this.tvShopTime = tvShopTime;
    }

    @NonNull
    public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @NonNull
    @Deprecated
    public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentShopInfoBinding>inflateInternal(inflater, R.layout.fragment_shop_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @NonNull
    @Deprecated
    public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and nothing is attached, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentShopInfoBinding>inflateInternal(inflater, R.layout.fragment_shop_info, null, false, component);
    }

    public static FragmentShopInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_shop_info layout; the cast assumes the binding
        // found is of this type.
        return (FragmentShopInfoBinding)bind(component, view, R.layout.fragment_shop_info);
    }
}
