/*
 * Resolves the root frame and the search view, then wires one click listener that routes by id to
 * the handler. setClick marks bit 0x1 dirty and invalidateAll marks bit 0x2. executeBindings
 * clears the flags and attaches the listener only when 0x2 is set. Because the listener reads
 * mClick at tap time, swapping handlers needs no re-attach.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_home: the search entry opens the search page through the click handler.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 2 slots: index 0 is the root frame and index
        // 1 is the search view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings matched on; setRootTag then keeps this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.tvHomeSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with just the full-pass bit, so the first
            // executeBindings attaches the listener.
            mDirtyFlags = 0x2L;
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
        if (com.garrovio.xiaomohe.BR.click == variableId) {
            setClick((com.garrovio.xiaomohe.ui.fragment.home.HomeFragment.ProxyClick) variable);
        }
        else {
            // Any id other than click returns false and leaves mClick as it was.
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable com.garrovio.xiaomohe.ui.fragment.home.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone schedules a pass that attaches nothing, since only 0x2 sets the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrovio.xiaomohe.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read when a click comes, so the listeners are set once, on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvHomeSearch.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrovio.xiaomohe.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
        // With no handler stored, a tap on the search view is dropped.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: click.openSearchFragment(); break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
