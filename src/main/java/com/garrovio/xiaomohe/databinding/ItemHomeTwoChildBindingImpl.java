/*
 * Locates the views of the home item layout and does nothing more: it declares no variables and
 * observes no fields. The constructor has mapBindings fill eight slots, passes slots 1 to 7 to the
 * parent as typed views and keeps slot 0 as the root CardView. The dirty-flag methods follow the
 * usual cycle, but executeBindings only clears the flag.
 */
package com.garrovio.xiaomohe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public class ItemHomeTwoChildBindingImpl extends ItemHomeTwoChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. Slots 1 to 7 must match the casts in the private
        // constructor, where slot 3 (tvgoodsTitle) is passed last.
        sViewsWithIds.put(R.id.item_home_two_child_iv, 1);
        sViewsWithIds.put(R.id.ivAddOrDelGoods, 2);
        sViewsWithIds.put(R.id.tvgoodsTitle, 3);
        sViewsWithIds.put(R.id.tvGoodsMsg, 4);
        sViewsWithIds.put(R.id.tvGoodsOldPrice, 5);
        sViewsWithIds.put(R.id.tvGoodsPrice, 6);
        sViewsWithIds.put(R.id.tvGoodsSubsidy, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHomeTwoChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeTwoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives a real change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a pass. That pass changes no views and only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored, so callers cannot tell whether an
        // id is unknown.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every call reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
