/*
 * Concrete binding for the phone-login layout. It locates the views, creates two click listeners
 * with source ids 1 and 2, and sends every tap through _internalCallbackOnClick to the current
 * ProxyClick. Its state lives in mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1
 * marks a new click handler and bit 0x2 marks a full invalidation. The constructor must end with
 * invalidateAll so that the first executeBindings pass, with bit 0x2 set, attaches the listeners
 * to btnLogin and tvLoginBottomXieyi. Later handler changes need no re-attachment because the
 * listeners read mClick on each tap.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root and indices 1 and 2 are the bound views, so this map lists only
        // views 3 to 6, which are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.tv_user_phone, 5);
        sViewsWithIds.put(R.id.textView7, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers indices 0 to 6: the root, the button, the protocol text and
        // the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings located views 0 to 2 through their tags, so those tags are cleared here.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginBottomXieyi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
        // This must come last. It replaces the all-ones field default with 0x2 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x1 has no effect of its own in
                // executeBindings, so overwriting it loses nothing.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the same id that setClick passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.garrovio.xiaomohe.ui.fragment.login.PhoneLoginFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.garrovio.xiaomohe.ui.fragment.login.PhoneLoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x1 is set, so the next pass leaves the listeners untouched. The new handler
            // takes effect through mClick on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the local field count is 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setClick arriving during this
            // pass therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrovio.xiaomohe.ui.fragment.login.PhoneLoginFragment.ProxyClick click = mClick;
        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback30);
            this.tvLoginBottomXieyi.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrovio.xiaomohe.ui.fragment.login.PhoneLoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null handler turns the button tap into a no-op instead of a
                // NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrovio.xiaomohe.ui.fragment.login.PhoneLoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The protocol text gets the same null guard, so a tap on it is ignored while no
                // handler is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openProtocolActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
