/*
 * Declares the abstract binding type for the fragment_shopcar layout, exposing twelve views as
 * public final fields plus two bindable variables: a ShopCarFragment held in mOnclick and a
 * ShopCarViewModel held in mViewmodel. The getters return those fields directly. The setters are
 * abstract, so the concrete subclass decides how a new value is stored and rebound. The static
 * inflate and bind factories pass R.layout.fragment_shopcar to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public abstract class FragmentShopcarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAllSelect;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout layoutAllSelect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutShopcarBottom;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsCar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLikeGoods;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView tvAddCollect;
    @NonNull
    public final TextView tvAllGoodsPrice;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvShopcarGobuy;
    @Nullable
    @Bindable
    protected 
        com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment mOnclick;
    /**
     * Same pattern for the view model: null until setViewmodel runs, and read back through
     * getViewmodel.
     */
    @Nullable
    @Bindable
    protected 
        com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel mViewmodel;

    /**
     * The twelve views arrive in a fixed order, which the subclass must follow when passing its
     * bindings slots.
     */
    protected FragmentShopcarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAllSelect
        , ImageView ivBack
        , android.widget.LinearLayout layoutAllSelect
        , androidx.constraintlayout.widget.ConstraintLayout layoutShopcarBottom
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView rvGoodsCar
        , androidx.recyclerview.widget.RecyclerView rvLikeGoods
        , TextView textView18
        , TextView tvAddCollect
        , TextView tvAllGoodsPrice
        , TextView tvAllSelect
        , TextView tvShopcarGobuy
    ) {
        // _localFieldCount sizes the set of observable fields that ViewDataBinding tracks for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllSelect = ivAllSelect;
        this.ivBack = ivBack;
        this.layoutAllSelect = layoutAllSelect;
        this.layoutShopcarBottom = layoutShopcarBottom;
        this.nestedScrollView = nestedScrollView;
        this.rvGoodsCar = rvGoodsCar;
        this.rvLikeGoods = rvLikeGoods;
        this.textView18 = textView18;
        this.tvAddCollect = tvAddCollect;
        this.tvAllGoodsPrice = tvAllGoodsPrice;
        this.tvAllSelect = tvAllSelect;
        this.tvShopcarGobuy = tvShopcarGobuy;
    }

    /**
     * The concrete binding implements this. getOnclick returns whatever mOnclick currently holds.
     */
    public abstract void setOnclick(@Nullable com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment onclick);
    @Nullable
    public com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment getOnclick() {
        return mOnclick;
    }
    /**
     * Implemented by the concrete binding; getViewmodel reads the protected field this setter
     * fills.
     */
    public abstract void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel viewmodel);
    @Nullable
    public com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @NonNull
    @Deprecated
    public static FragmentShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters and the view is not
        // added.
        return ViewDataBinding.<FragmentShopcarBinding>inflateInternal(inflater, R.layout.fragment_shopcar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @NonNull
    @Deprecated
    public static FragmentShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root itself.
        return ViewDataBinding.<FragmentShopcarBinding>inflateInternal(inflater, R.layout.fragment_shopcar, null, false, component);
    }

    public static FragmentShopcarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentShopcarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_shopcar layout, since the result is cast to this
        // type.
        return (FragmentShopcarBinding)bind(component, view, R.layout.fragment_shopcar);
    }
}
