/*
 * Binds the login layout to a LoginViewModel and a LoginFragment.ProxyClick: six LiveData values
 * of the view model drive the login button's enabled state, the account and code fields, the
 * checkbox, textView8 and the visibility of tvGetCode, while typing in the two EditTexts writes
 * back into username and phoneCode. Each source of change sets one bit in mDirtyFlags under the
 * object's lock, and requestRebind leads to executeBindings, which takes and clears the flags and
 * touches only the views whose masks match. Clicks on six views go through listeners tagged with
 * source ids that _internalCallbackOnClick switches on. The constructor maps the views, creates
 * the listeners and then calls invalidateAll so the first pass installs listeners and reads every
 * value.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the four image ids that carry no binding expression in slots 10 to 13 of the bindings
     * array, after the ten slots that hold the root and the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageView, 10);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageView2, 11);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageView3, 12);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageview4, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editAccount once executeBindings has installed it as the
        // text watcher; the typed string goes into viewmodel.username, and it is dropped when
        // either the view model or its username LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAccount);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.garrovio.xiaomohe.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null
            if (viewmodelJavaLangObjectNull) {
                    
                // viewmodel.username != null
                boolean viewmodelUsernameJavaLangObjectNull1 = false;
                // viewmodel.username != null
                viewmodelUsernameJavaLangObjectNull1 = (viewmodel.getUsername()) != (null);
                // viewmodel.username != null
                if (viewmodelUsernameJavaLangObjectNull1) {
                    // viewmodel.username.setValue((java.lang.String) callbackArg_0)
                    viewmodel.getUsername().setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for editPhoneCode into viewmodel.phoneCode; the resulting LiveData change
     * sets bit 0x20, so the next pass pushes the value back into the field.
     */
    private androidx.databinding.InverseBindingListener editPhoneCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneCode.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneCode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.garrovio.xiaomohe.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null
            if (viewmodelJavaLangObjectNull) {
                    
                // viewmodel.phoneCode != null
                boolean viewmodelPhoneCodeJavaLangObjectNull1 = false;
                // viewmodel.phoneCode != null
                viewmodelPhoneCodeJavaLangObjectNull1 = (viewmodel.getPhoneCode()) != (null);
                // viewmodel.phoneCode != null
                if (viewmodelPhoneCodeJavaLangObjectNull1) {
                    // viewmodel.phoneCode.setValue((java.lang.String) callbackArg_0)
                    viewmodel.getPhoneCode().setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Long for change tracking
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 14 slots from the root: 0 to 9 from the layout's binding markers, 10 to 13
     * from sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The count 6 reserves one local field id per observed LiveData, 0 to 5 as used in
     * onFieldChange; the bindings index decides which view lands in each field, e.g. slot 8 is the
     * CheckBox imageView4 and slot 5 the login button.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view's tag is cleared so the marker used to find it does not stay on the
        // view.
        this.btnLogin.setTag(null);
        this.editAccount.setTag(null);
        this.editPhoneCode.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView8.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLoginBottomXieyi.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback6 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 5);
        // Like mCallback6 above, each listener is built with this object and a source id one below
        // the number in its name (mCallback4 gets 3); executeBindings attaches them to views and
        // _internalCallbackOnClick maps the id to an action.
        mCallback4 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
        // Placed after the listeners are created, so the first pass, which attaches them under bit
        // 0x100, finds them set.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 mLoginEnabled, 0x2 mLoginType, 0x4 username, 0x8 mUserUserProtocol,
     * 0x10 mPwIsvisibility, 0x20 phoneCode, 0x40 click, 0x80 viewmodel, 0x100 everything.
     * Assigning 0x100 instead of OR-ing works because 0x100 is part of every mask in
     * executeBindings, so one pass redoes all views and also reattaches the listeners and text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after any setter or LiveData
     * change sets a bit.
     */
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
     * Ids 1 and 5 are the click and viewmodel variables; any other id changes nothing and returns
     * false. For example setVariable(5, vm) behaves like setViewmodel(vm) and returns true, while
     * a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.garrovio.xiaomohe.ui.fragment.login.LoginFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewmodel((com.garrovio.xiaomohe.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x40 is set, and no mask in executeBindings tests it, so a new handler changes no
     * view; the click cases read mClick when the click happens instead.
     */
    public void setClick(@Nullable com.garrovio.xiaomohe.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of all six value masks, so the next pass re-reads every LiveData from the
     * new view model and moves each observation to it, while the listeners tied to 0x100 stay in
     * place. Passing null makes the pass show defaults: button disabled, both fields and textView8
     * given null text, checkbox unchecked, tvGetCode visible.
     */
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.viewmodel.state.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so 0 to 5 map to the six
     * LiveData in the order they are registered; each handler only records a bit, and a true
     * result reports that the change needs a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMLoginEnabled((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelMLoginType((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelUsername((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelMUserUserProtocol((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelMPwIsvisibility((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelPhoneCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 refreshes btnLogin's enabled state. Only fieldId 0, a change of the whole value,
     * counts; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewmodelMLoginEnabled(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelMLoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the text of textView8.
     */
    private boolean onChangeViewmodelMLoginType(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read username and reset editAccount's text, including after a
     * write-back from the inverse listener.
     */
    private boolean onChangeViewmodelUsername(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the checked state of imageView4.
     */
    private boolean onChangeViewmodelMUserUserProtocol(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelMUserUserProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the visibility of tvGetCode.
     */
    private boolean onChangeViewmodelMPwIsvisibility(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelMPwIsvisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the text of editPhoneCode.
     */
    private boolean onChangeViewmodelPhoneCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a bit set while views are
     * being updated leads to a later pass instead of being lost. A value is read only when its own
     * bit, 0x80 or 0x100 is set, and the view write uses the same mask, so a default local is only
     * written when that mask matched. Example: username changes, the flags become 0x4, and only
     * the 0x184 read and the editAccount setText run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMLoginTypeGetValue = null;
        com.garrovio.xiaomohe.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        boolean viewmodelMLoginEnabledGetValue = false;
        com.garrovio.xiaomohe.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
        int androidViewViewGONEViewmodelMPwIsvisibilityGetValueViewVISIBLE = 0;
        java.lang.String viewmodelUsernameGetValue = null;
        boolean viewmodelMUserUserProtocolGetValue = false;
        java.lang.String viewmodelPhoneCodeGetValue = null;

        // 0x1bf is every bit except 0x40, so a change of the click handler alone skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {



                // safeUnbox below turns a missing view model, LiveData or value into false, so
                // btnLogin is disabled in each of those cases.
                if ((dirtyFlags & 0x181L) != 0) {

                        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewmodelMLoginEnabled = null;
                        if (viewmodel != null) {
                            // read viewmodel.mLoginEnabled
                            viewmodelMLoginEnabled = viewmodel.getMLoginEnabled();
                        }
                        // Runs even when viewmodel is null; passing null then clears slot 0's
                        // registration, so the old LiveData no longer marks this binding.
                        updateLiveDataRegistration(0, viewmodelMLoginEnabled);

                        // read Viewmodel.mLoginEnabled.getValue()
                        viewmodelMLoginEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMLoginEnabled != null ? viewmodelMLoginEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMLoginType = null;
                        if (viewmodel != null) {
                            // read viewmodel.mLoginType
                            viewmodelMLoginType = viewmodel.getMLoginType();
                        }
                        updateLiveDataRegistration(1, viewmodelMLoginType);

                        // Unlike the Boolean values, a String stays null when the LiveData or its
                        // value is missing, and that null is what setText receives.
                        if (viewmodelMLoginType != null) {
                            // read Viewmodel.mLoginType.getValue()
                            viewmodelMLoginTypeGetValue = viewmodelMLoginType.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelUsername = null;
                        if (viewmodel != null) {
                            // read viewmodel.username
                            viewmodelUsername = viewmodel.getUsername();
                        }
                        updateLiveDataRegistration(2, viewmodelUsername);

                        if (viewmodelUsername != null) {
                            // read Viewmodel.username.getValue()
                            viewmodelUsernameGetValue = viewmodelUsername.getValue();
                        }
                }
                // The checkbox follows mUserUserProtocol one way only; no listener is installed on
                // imageView4, so tapping it does not write back.
                if ((dirtyFlags & 0x188L) != 0) {

                        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewmodelMUserUserProtocol = null;
                        if (viewmodel != null) {
                            // read viewmodel.mUserUserProtocol
                            viewmodelMUserUserProtocol = viewmodel.getMUserUserProtocol();
                        }
                        updateLiveDataRegistration(3, viewmodelMUserUserProtocol);

                        // read Viewmodel.mUserUserProtocol.getValue()
                        viewmodelMUserUserProtocolGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMUserUserProtocol != null ? viewmodelMUserUserProtocol.getValue() : null);
                }
                // Maps the Boolean to a visibility: true gives View.GONE (8), false or a missing
                // value gives View.VISIBLE (0).
                if ((dirtyFlags & 0x190L) != 0) {

                        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewmodelMPwIsvisibility = null;
                        if (viewmodel != null) {
                            // read viewmodel.mPwIsvisibility
                            viewmodelMPwIsvisibility = viewmodel.getMPwIsvisibility();
                        }
                        updateLiveDataRegistration(4, viewmodelMPwIsvisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.mPwIsvisibility.getValue())
                        boolean viewmodelMPwIsvisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMPwIsvisibility != null ? viewmodelMPwIsvisibility.getValue() : null);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewmodelMPwIsvisibilityGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // the code button is hidden while mPwIsvisibility is true
                if(viewmodelMPwIsvisibilityGetValue) {
                        androidViewViewGONEViewmodelMPwIsvisibilityGetValueViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                        androidViewViewGONEViewmodelMPwIsvisibilityGetValueViewVISIBLE = android.view.View.VISIBLE;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelPhoneCode = null;
                        if (viewmodel != null) {
                            // read viewmodel.phoneCode
                            viewmodelPhoneCode = viewmodel.getPhoneCode();
                        }
                        updateLiveDataRegistration(5, viewmodelPhoneCode);

                        if (viewmodelPhoneCode != null) {
                            // read Viewmodel.phoneCode.getValue()
                            viewmodelPhoneCodeGetValue = viewmodelPhoneCode.getValue();
                        }
                }
        }
        // The view writes follow in their own order; each repeats the mask of the read that filled
        // its value, so no value is written from a skipped read.
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnLogin.setEnabled(viewmodelMLoginEnabledGetValue);
        }
        // Only a full invalidate reaches here, so the listeners and the two text watchers are
        // attached once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLogin.setOnClickListener(mCallback4);
            // Installs editAccountandroidTextAttrChanged as the after-change hook with no before
            // or on-change callbacks, which starts the write-back into username.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneCodeandroidTextAttrChanged);
            // mboundView4 and mboundView7 have no public field but still get click listeners, with
            // source ids 2 and 5.
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback6);
            this.textView8.setOnClickListener(mCallback5);
            this.tvGetCode.setOnClickListener(mCallback2);
            this.tvLoginBottomXieyi.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccount, viewmodelUsernameGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneCode, viewmodelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageView4, viewmodelMUserUserProtocolGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewmodelMLoginTypeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvGetCode.setVisibility(androidViewViewGONEViewmodelMPwIsvisibilityGetValueViewVISIBLE);
        }
    }
    /**
     * Dispatch for the six click listeners: id 1 (tvGetCode) calls getCode and id 3 (btnLogin)
     * calls login on mViewmodel; id 2 (mboundView4), 4 (textView8), 5 (mboundView7) and 6
     * (tvLoginBottomXieyi) call updateView, toPwLogin, toUpdatePw and openProtocolActivity on
     * mClick. The field is read fresh on each click, a null target turns the click into a no-op,
     * an id outside 1 to 6 does nothing, and the view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.garrovio.xiaomohe.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.getCode();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garrovio.xiaomohe.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.updateView();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.garrovio.xiaomohe.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.login();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garrovio.xiaomohe.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.toPwLogin();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garrovio.xiaomohe.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.toUpdatePw();
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garrovio.xiaomohe.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.openProtocolActivity();
                }
                break;
            }
        }
    }
}
