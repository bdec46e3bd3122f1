/*
 * Wraps an inflated fragment_order_payment tree whose root is a LinearLayout and hands 28 located
 * views to the superclass constructor. There are no variables or observed fields, so each bind
 * pass only clears the dirty flag. The static id table decides each view's slot in the bindings
 * array, and the private constructor casts each slot to a widget type. The table and those casts
 * must stay in step.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_order_payment. It has no variables; the 28 views with ids are only located, in
 * document order.
 */
public class FragmentOrderPaymentBindingImpl extends FragmentOrderPaymentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the id slots run from 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The include's slot 1 is cast only to android.view.View below, so any widget type there
        // fits.
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.include, 1);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.viewGourp, 2);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.cardView2, 3);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.constraintLayout, 4);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageView6, 5);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvUsername, 6);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvUserPhone, 7);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvUserAdrDetails, 8);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageView7, 9);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvAddressBtn, 10);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.constraintLayout2, 11);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.textView22, 12);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.rvGoodsList, 13);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.textView25, 14);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.ivUserIsVip, 15);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvNotVipPrice, 16);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvGoodsPrice, 17);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.textView26, 18);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvDiscountsMoney, 19);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.textView30, 20);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.textView27, 21);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvOrderPrice, 22);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.textView29, 23);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvBeizhu, 24);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.editRepayMessage, 25);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageview4, 26);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvRepayMoney, 27);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvCommit, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root at 0 plus the 28 id slots. A view whose id is absent from
        // the table is left out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. The arguments are not in slot order; slot 3
        // (cardView2) comes first and slot 2 (viewGourp) last. Each position must match the field
        // it fills in FragmentOrderPaymentBinding, or the cast throws ClassCastException at
        // inflation or the wrong view is bound.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit; only hasPendingBindings reads it, and executeBindings
            // just resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
