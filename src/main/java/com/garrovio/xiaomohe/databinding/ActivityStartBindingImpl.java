/*
 * Binds the root, enter card and skip text of activity_start, and routes clicks on the two views
 * to the ProxyClick handler. Each view gets a callback listener tagged with a source id, 1 for the
 * card and 2 for the text, which calls back into _internalCallbackOnClick. In mDirtyFlags, bit 0x1
 * marks a new handler and bit 0x2 marks the full pass started by invalidateAll.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_start: the enter card and the skip text call the onclick handler.
 */
public class ActivityStartBindingImpl extends ActivityStartBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the card and 2 the skip text, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStartJump.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.onclick is accepted; any other id returns false.
        if (com.garrovio.xiaomohe.BR.onclick == variableId) {
            setOnclick((com.garrovio.xiaomohe.ui.activity.StartActivity.ProxyClick) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnclick(@Nullable com.garrovio.xiaomohe.ui.activity.StartActivity.ProxyClick Onclick) {
        // Sets only bit 0x1, which executeBindings does not act on. The new handler still takes
        // effect, because clicks read mOnclick when they happen.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrovio.xiaomohe.BR.onclick);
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
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding sets them again and requests a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read when a click comes, so the listeners are set once, on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
            this.tvStartJump.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read into a local once per click, and with no handler set the click is
        // ignored.
        com.garrovio.xiaomohe.ui.activity.StartActivity.ProxyClick onclick = mOnclick;
        if (onclick == null) {
            return;
        }
        switch(sourceId) {
            case 1: onclick.toMain(); break;
            // Any other source id does nothing.
            case 2: onclick.toNotDelayMain(); break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
