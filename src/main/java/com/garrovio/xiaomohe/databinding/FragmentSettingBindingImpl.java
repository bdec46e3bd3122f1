/*
 * Connects six clickable views to methods of the SettingFragment variable. The constructor takes
 * five LinearLayouts and the two public views from a seven-slot mapped array. It builds one
 * generated OnClickListener per clickable view, each with a source id from 1 to 6. The first full
 * pass attaches these listeners. A click comes back through _internalCallbackOnClick, which reads
 * mClick at that moment and calls the matching method. Bit 0x1 records setClick, while 0x4 is set
 * only by invalidateAll and is the only bit executeBindings acts on.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_setting: each row calls its method on the fragment. The view model variable is
 * held but not read.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the row layouts, 5 is relativeDeleteAccount and 6
        // is tvCancelLogin, as the casts below and in the super call show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.relativeDeleteAccount.setTag(null);
        this.tvCancelLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // An unknown id returns false below, so generic callers learn the layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (com.garrovio.xiaomohe.BR.click == variableId) {
            setClick((com.garrovio.xiaomohe.ui.fragment.setting.SettingFragment) variable);
        }
        else if (com.garrovio.xiaomohe.BR.viewmodel == variableId) {
            setViewmodel((com.garrovio.xiaomohe.ui.fragment.setting.SettingViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable com.garrovio.xiaomohe.ui.fragment.setting.SettingFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps bits already waiting. For example, the 0x4 from construction becomes 0x5 if
            // setClick runs before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrovio.xiaomohe.BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.setting.SettingViewModel Viewmodel) {
        // Nothing in the layout reads it, so no rebind is needed.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setClick arriving during the pass lands
        // in a fresh mask and schedules its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read when a click comes, so the listeners are set once, on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // After only a setClick the copied mask is 0x1, and 0x1 & 0x4 is 0, so no listener is
            // touched on that pass.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.relativeDeleteAccount.setOnClickListener(mCallback5);
            this.tvCancelLogin.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same value even if
        // setClick runs on another thread meanwhile.
        com.garrovio.xiaomohe.ui.fragment.setting.SettingFragment click = mClick;
        if (click == null) {
            return;
        }
        // The ids match the constructor: 1 to 4 are the rows in order, 5 the delete-account row
        // and 6 the cancel-login text. Any other id does nothing.
        switch(sourceId) {
            case 1: click.toMineMessage(); break;
            case 2: click.toAbout(); break;
            case 3: click.checkVersion(); break;
            case 4: click.clearCache(); break;
            case 5: click.deleteAccount(); break;
            case 6: click.clearLogin(); break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
