/*
 * Concrete binding for the logistics layout with nothing to bind: the constructor maps the root
 * LinearLayout and five views by id, and the change-tracking methods only keep mDirtyFlags in
 * step. invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLogisticsBindingImpl extends FragmentLogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the five id-only views in slots 1 to 5, after the root in slot 0; mapBindings is asked
     * for 6 slots to match.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvOrderId, 1);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvExpname, 2);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.view8, 3);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.rvOrderLog, 4);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.rvLogistics, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Long for change tracking
    private long mDirtyFlags = -1L;

    public FragmentLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index decides each field, e.g. slot 5 becomes rvLogistics and slot 3 the View
     * view8; 0 local fields means no LiveData is ever registered.
     */
    private FragmentLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * There are no variables here; the method stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Returns false for every call, as no field is registered to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag ends the pending state, so hasPendingBindings returns false after the
     * first pass until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
