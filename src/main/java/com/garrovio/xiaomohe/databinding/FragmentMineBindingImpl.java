/*
 * Resolves twelve views by index and wires one click listener on each of views 1 to 11, all routed
 * back here with the listener's own id. setClick stores the handler and marks bit 0x1.
 * invalidateAll marks bit 0x2. executeBindings clears both bits and attaches the listeners only on
 * a 0x2 pass. At tap time, _internalCallbackOnClick reads the current handler and maps the id to
 * one handler call, so a handler swapped after binding is honoured without re-attaching.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_mine: the service, setting, count and order entries call the click handler. Order
 * entries pass their tab, 0 for all orders and 4 for after-sale.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each view field's number matches its index in the mapBindings array and the id of the
     * listener it gets; view 0 is the root and gets no listener.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener n carries id n, which _internalCallbackOnClick switches on; for example, mCallback4
     * leads to toMyCollect.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, one per view field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is taken from the array; setRootTag then keeps this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 11);
        // Listeners exist before invalidateAll, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only the full-pass bit makes the first executeBindings attach all eleven
            // listeners.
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
            setClick((com.garrovio.xiaomohe.ui.fragment.my.MineFragment.ProxyClick) variable);
        }
        else {
            // Any id other than click is refused with false.
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable com.garrovio.xiaomohe.ui.fragment.my.MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone triggers a pass that attaches nothing, because only 0x2 sets
            // listeners.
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
            // Flags are read and reset under the lock, so a setClick arriving mid-pass raises a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read when a click comes, so the listeners are set once, on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // View n gets mCallback n. For example, mboundView9 gets mCallback9, whose id 9 leads
            // to toTypeOrder(2).
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is copied once, so a single tap uses one consistent handler; with none set,
        // every tap is ignored.
        com.garrovio.xiaomohe.ui.fragment.my.MineFragment.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        // Ids 1 to 6 call the named targets; ids 7 to 11 call toTypeOrder with id minus 7, so id
        // 11 passes 4.
        switch(sourceId) {
            case 1: click.toService(); break;
            case 2: click.toSetting(); break;
            case 3: click.toMyCollectGoods(); break;
            case 4: click.toMyCollect(); break;
            case 5: click.toMyFoot(); break;
            case 6: click.toMyDiscounts(); break;
            case 7: click.toTypeOrder(0); break;
            case 8: click.toTypeOrder(1); break;
            case 9: click.toTypeOrder(2); break;
            case 10: click.toTypeOrder(3); break;
            case 11: click.toTypeOrder(4); break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
