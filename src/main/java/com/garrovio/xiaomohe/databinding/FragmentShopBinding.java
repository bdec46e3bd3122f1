/*
 * Abstract type that callers hold for fragment_shop. It exposes eleven views as final public
 * fields. Each field is assigned once in the constructor from views the generated subclass has
 * already looked up and cast. It also holds a bindable ShopViewModel whose setter the subclass
 * supplies.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.ShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_shop and the view model whose search text is bound both ways to editSearch.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShopPic;

    @NonNull
    public final RecyclerView rvGoodsList;

    /**
     * A SmartRefreshLayout from the scwang library rather than a platform view, so that library
     * must be present at runtime.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView tvNewGoodsNum;

    @NonNull
    public final TextView tvShopCollect;

    @NonNull
    public final TextView tvShopGoodsNum;

    @NonNull
    public final TextView tvShopName;

    @Bindable
    protected ShopViewModel mViewmodel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its array of observers for observable
     * fields from it.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editSearch, ImageView ivBack, ImageView ivShopPic, RecyclerView rvGoodsList,
        SmartRefreshLayout smartRefresh, TextView textView24, TextView textView32,
        TextView tvNewGoodsNum, TextView tvShopCollect, TextView tvShopGoodsNum,
        TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.ivBack = ivBack;
        this.ivShopPic = ivShopPic;
        this.rvGoodsList = rvGoodsList;
        this.smartRefresh = smartRefresh;
        this.textView24 = textView24;
        this.textView32 = textView32;
        this.tvNewGoodsNum = tvNewGoodsNum;
        this.tvShopCollect = tvShopCollect;
        this.tvShopGoodsNum = tvShopGoodsNum;
        this.tvShopName = tvShopName;
    }

    public abstract void setViewmodel(@Nullable ShopViewModel viewmodel);

    /**
     * Returns whatever the subclass last stored in mViewmodel, or null before any store.
     */
    @Nullable
    public ShopViewModel getViewmodel() {
        return mViewmodel;
    }
}
