/*
 * Declares the view handles of the goods-details layout and the static factories that inflate or
 * bind it. The constructor only stores views a subclass has already found and cast. Every inflate
 * or bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_goods_details, so the data binding library picks the concrete subclass that is
 * returned for that layout id.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.PointImageView;
import com.youth.banner.Banner;

/**
 * Abstract, so instances come only through the factory methods; each public field is a view with
 * an id in the layout and is fixed once constructed.
 */
public abstract class FragmentGoodsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDetailsBottom;
    @NonNull
    public final ImageView ivGoodsBottom;
    @NonNull
    public final ImageView ivGoodsCollect;
    @NonNull
    public final ImageView ivLikeBottom;
    /**
     * Typed as the app's PointImageView, so the layout's view in this position must be that class
     * or the subclass's cast fails.
     */
    @NonNull
    public final PointImageView ivService;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutCollect;
    @NonNull
    public final LinearLayout layoutGoShopcar;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final AppBarLayout mAppbarLayout;
    @NonNull
    public final Banner mBannerGoods;
    @NonNull
    public final RecyclerView rvGoodsList;
    @NonNull
    public final Toolbar topLayout;
    @NonNull
    public final TextView tvADdShopCar;
    @NonNull
    public final TextView tvAddCollect;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvGoPay;
    @NonNull
    public final TextView tvGoods;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvService;
    /**
     * _localFieldCount is how many observable slots the base class allocates; the views arrive
     * already located and cast.
     */
    protected FragmentGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout, ImageView ivBack, ImageView ivDetailsBottom, ImageView
        ivGoodsBottom, ImageView ivGoodsCollect, ImageView ivLikeBottom, PointImageView ivService
        , LinearLayout layoutBottom, LinearLayout layoutCollect, LinearLayout layoutGoShopcar, LinearLayout
        layoutService, AppBarLayout mAppbarLayout, Banner mBannerGoods, RecyclerView rvGoodsList
        , Toolbar topLayout, TextView tvADdShopCar, TextView tvAddCollect, TextView tvDetails
        , TextView tvGoPay, TextView tvGoods, TextView tvLike, TextView tvService) {
        // The base class must be set up before the fields are assigned, as Java requires super
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.ivDetailsBottom = ivDetailsBottom;
        this.ivGoodsBottom = ivGoodsBottom;
        this.ivGoodsCollect = ivGoodsCollect;
        this.ivLikeBottom = ivLikeBottom;
        this.ivService = ivService;
        this.layoutBottom = layoutBottom;
        this.layoutCollect = layoutCollect;
        this.layoutGoShopcar = layoutGoShopcar;
        this.layoutService = layoutService;
        this.mAppbarLayout = mAppbarLayout;
        this.mBannerGoods = mBannerGoods;
        this.rvGoodsList = rvGoodsList;
        this.topLayout = topLayout;
        this.tvADdShopCar = tvADdShopCar;
        this.tvAddCollect = tvAddCollect;
        this.tvDetails = tvDetails;
        this.tvGoPay = tvGoPay;
        this.tvGoods = tvGoods;
        this.tvLike = tvLike;
        this.tvService = tvService;
    }
    /**
     * Uses the default binding component, which is null unless the app has set one.
     */
    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the view is inflated with root's layout params but not added to
     * root.
     */
    @NonNull
    @Deprecated
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent by way of the overload below.
     */
    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the layout root gets no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_details, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated fragment_goods_details layout.
     */
    @NonNull
    public static FragmentGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static FragmentGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGoodsDetailsBinding) bind(component, view, R.layout.fragment_goods_details);
    }
}
