/*
 * Implements the order-details binding. Its constructor walks the inflated tree once, places each
 * view that has an ID into a 44-slot array, and passes the slots to the parent constructor in
 * field order. Change tracking lives in mDirtyFlags, which is read and written under
 * synchronized(this). invalidateAll sets a bit and requests a rebind, hasPendingBindings reports
 * any nonzero value, and executeBindings clears it. executeBindings writes no view property and
 * onFieldChange observes nothing, so a binding pass only resets the flags. A view model passed to
 * setVariable or setViewmodel is stored for getViewmodel.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

@SuppressWarnings("unchecked")
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 (the root) and slot 1 (the
        // view later stored as constraintLayout) are left out, and mapBindings reaches them
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include2, 2);
        sViewsWithIds.put(R.id.layoutBottom, 3);
        sViewsWithIds.put(R.id.tvBottomLeft, 4);
        sViewsWithIds.put(R.id.tvBottomRight, 5);
        sViewsWithIds.put(R.id.layout_order_state, 6);
        sViewsWithIds.put(R.id.tvOrderState, 7);
        sViewsWithIds.put(R.id.tvOrderRePayMoney, 8);
        sViewsWithIds.put(R.id.layoutOrderRepay, 9);
        sViewsWithIds.put(R.id.tvOrderFinishTime, 10);
        sViewsWithIds.put(R.id.tvMoneyMsg, 11);
        sViewsWithIds.put(R.id.constraintLayout3, 12);
        sViewsWithIds.put(R.id.textView38, 13);
        sViewsWithIds.put(R.id.tvExpressInfo, 14);
        sViewsWithIds.put(R.id.tvExpresstime, 15);
        sViewsWithIds.put(R.id.imageView14, 16);
        sViewsWithIds.put(R.id.view11, 17);
        sViewsWithIds.put(R.id.layoutUserAddress, 18);
        sViewsWithIds.put(R.id.imageView25, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
        sViewsWithIds.put(R.id.tvUserAddress, 21);
        sViewsWithIds.put(R.id.tvUserPhone, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.tvGoodsSize, 24);
        sViewsWithIds.put(R.id.rvGoodsDetails, 25);
        sViewsWithIds.put(R.id.layoutRetrunMoney, 26);
        sViewsWithIds.put(R.id.tvService, 27);
        sViewsWithIds.put(R.id.tvGoodsAfter, 28);
        sViewsWithIds.put(R.id.textView41, 29);
        sViewsWithIds.put(R.id.textView42, 30);
        sViewsWithIds.put(R.id.tvGoodsPrice, 31);
        sViewsWithIds.put(R.id.tvCouponPrice, 32);
        sViewsWithIds.put(R.id.tvVipCouponName, 33);
        sViewsWithIds.put(R.id.tvVipCouponPrice, 34);
        sViewsWithIds.put(R.id.textView44, 35);
        sViewsWithIds.put(R.id.tvOrderPrice, 36);
        sViewsWithIds.put(R.id.view3, 37);
        sViewsWithIds.put(R.id.tvOrderId, 38);
        sViewsWithIds.put(R.id.tvOrderAddTime, 39);
        sViewsWithIds.put(R.id.tvCopy, 40);
        sViewsWithIds.put(R.id.layout_lick, 41);
        sViewsWithIds.put(R.id.tvSingleTitle, 42);
        sViewsWithIds.put(R.id.rvFootGoods, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count of 44 gives one slot for each index from 0 to 43, the highest slot used in
     * sViewsWithIds.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type at that slot, or a ClassCastException ends
     * construction. The 0 passed up means no local field is observed.
     */
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[37]
            );
        // Once the view is held in a field, its mapping tag has served its purpose and is cleared.
        this.constraintLayout.setTag(null);
        // Slot 0 is the root, and the cast assumes the layout's outermost element is a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find this object.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. From construction until the first
            // executeBindings this returns true, because invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.OrderDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned for every change notice.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marking the binding clean is the whole of a binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
