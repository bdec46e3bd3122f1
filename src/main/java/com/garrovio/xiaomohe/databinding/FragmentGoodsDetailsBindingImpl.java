/*
 * Fills the goods-details binding from a layout that has no variables or bound expressions, so its
 * only work is finding views. mapBindings walks the root once into a 23-slot array, with slot 0
 * the root layout and slots 1 to 22 the views listed in sViewsWithIds. The constructor passes them
 * on to the base class. The dirty-flag methods follow the usual cycle, but executeBindings has
 * nothing to push and only clears the flags.
 */
package com.garrovio.xiaomohe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public class FragmentGoodsDetailsBindingImpl extends FragmentGoodsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.mAppbarLayout, 2);
        sViewsWithIds.put(R.id.mBannerGoods, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvGoods, 6);
        sViewsWithIds.put(R.id.ivGoodsBottom, 7);
        sViewsWithIds.put(R.id.tvDetails, 8);
        sViewsWithIds.put(R.id.ivDetailsBottom, 9);
        sViewsWithIds.put(R.id.tvLike, 10);
        sViewsWithIds.put(R.id.ivLikeBottom, 11);
        sViewsWithIds.put(R.id.rvGoodsList, 12);
        sViewsWithIds.put(R.id.layout_bottom, 13);
        sViewsWithIds.put(R.id.layout_service, 14);
        sViewsWithIds.put(R.id.ivService, 15);
        sViewsWithIds.put(R.id.tvService, 16);
        sViewsWithIds.put(R.id.layoutCollect, 17);
        sViewsWithIds.put(R.id.ivGoodsCollect, 18);
        sViewsWithIds.put(R.id.tvAddCollect, 19);
        sViewsWithIds.put(R.id.layout_go_shopcar, 20);
        sViewsWithIds.put(R.id.tvADdShopCar, 21);
        sViewsWithIds.put(R.id.tvGoPay, 22);
    }
    /**
     * The root RelativeLayout at slot 0; its binding tag is cleared so it is not matched again.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 23 is the root plus the 22 ids mapped above.
     */
    public FragmentGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (com.garrovio.xiaomohe.app.weight.PointImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No slots are ever registered, so no change reaches this method and it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flags under the lock is what lets hasPendingBindings report false after this
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
