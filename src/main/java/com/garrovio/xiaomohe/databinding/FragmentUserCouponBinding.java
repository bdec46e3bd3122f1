/*
 * Declares the abstract binding for the fragment_user_coupon layout, which exposes no view fields.
 * The inflate and bind overloads that take no component fetch DataBindingUtil's default component.
 * They then delegate to the deprecated overloads, which inflate R.layout.fragment_user_coupon or
 * bind an existing view and cast the result.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public abstract class FragmentUserCouponBinding extends ViewDataBinding {
    /**
     * Takes no views, only the component, the root and the local field count passed on to
     * ViewDataBinding.
     */
    protected FragmentUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //decide which way to inflate
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUserCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_coupon, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return (FragmentUserCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_coupon, null, false, component);
    }
    public static FragmentUserCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from fragment_user_coupon and casts it.
        return (FragmentUserCouponBinding)bind(component, view, R.layout.fragment_user_coupon);
    }
}
