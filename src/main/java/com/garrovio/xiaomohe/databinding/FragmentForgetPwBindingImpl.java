/*
 * Binds a password-reset screen's four text fields and its submit button to a ForgetPwViewModel in
 * both directions. The viewmodel's four string LiveData values and one boolean LiveData are
 * observed through slots 0 to 4. A change sets a dirty bit, and executeBindings later reads only
 * the values whose bits are set and pushes them into the views. Typed edits flow back through four
 * InverseBindingListener fields that write the text into the matching LiveData, and a button click
 * calls forgetPw on the current viewmodel. mDirtyFlags is the state these paths share, guarded by
 * synchronizing on this.
 */
package com.garrovio.xiaomohe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single click callback created in the constructor
 * routes back into _internalCallbackOnClick with its source id.
 */
public class FragmentForgetPwBindingImpl extends FragmentForgetPwBinding implements OnClickListener.Listener {

    /**
     * No included layouts carry their own bindings here, so mapBindings receives null for this
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views with no bound expressions; slots 6 to 10
     * follow the root (0) and the five bound views (1 to 5), which is why mapBindings is sized 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.imageview4, 8);
        sViewsWithIds.put(R.id.imageview5, 9);
        sViewsWithIds.put(R.id.imageview6, 10);
    }
    /**
     * Root of the layout at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;

    /**
     * Collects the views into an 11-slot array first, then hands that array to the private
     * constructor.
     */
    public FragmentForgetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each LiveData registered in
        // executeBindings: 0 account, 1 button-enabled, 2 new password, 3 repeated password, 4
        // code. Views are passed in the order of the base constructor's parameters, not in slot
        // order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // The bound views are found through their layout tags; clearing each tag after mapping
        // keeps them from being matched again.
        this.btnLogin.setTag(null);
        this.editAccount.setTag(null);
        this.editPhoneCode.setTag(null);
        this.editPwNew.setTag(null);
        this.editPwNewAgain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which installs the
        // listeners and fills the fields.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40 alone, the full-refresh bit; every mask tested in executeBindings
     * includes 0x40, so each view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings has copied and cleared the flags.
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
     * Only variable id 5, the viewmodel, is accepted; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewmodel((com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells outside observers of this binding that variable 5 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called by the base class when the LiveData registered at localFieldId changes; each case
     * sets that slot's dirty bit, and a true result makes the base class schedule a rebind.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMUserAccount((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelMBtnEanbled((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelMUserNewPw((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelMUserAgainPw((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelMUserCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData observation reports; bit 0x1 marks the
     * account text as stale, and other field ids are ignored.
     */
    private boolean onChangeViewmodelMUserAccount(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the button's enabled state as stale.
     */
    private boolean onChangeViewmodelMBtnEanbled(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelMBtnEanbled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the new-password text as stale.
     */
    private boolean onChangeViewmodelMUserNewPw(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserNewPw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks the repeated-password text as stale.
     */
    private boolean onChangeViewmodelMUserAgainPw(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserAgainPw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks the code text as stale.
     */
    private boolean onChangeViewmodelMUserCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 account, 0x2 enabled, 0x4 new password, 0x8 repeated password, 0x10 code,
     * 0x20 viewmodel replaced, 0x40 full refresh. Each view's mask ORs its own bit with 0x20 and
     * 0x40.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock before touching any view means a LiveData change
        // arriving during binding sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Read once into a local so every branch and null check works on the same viewmodel
            // reference.
            com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel viewmodel = mViewmodel;
            // read viewmodel.mUserAccount.getValue()
            java.lang.String viewmodelMUserAccountGetValue = null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mBtnEanbled.getValue())
            boolean viewmodelMBtnEanbledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewmodelMBtnEanbledGetValue = false;
            // read viewmodel.mUserNewPw.getValue()
            java.lang.String viewmodelMUserNewPwGetValue = null;
            // read viewmodel.mUserAgainPw.getValue()
            java.lang.String viewmodelMUserAgainPwGetValue = null;
            // read viewmodel.mUserCode.getValue()
            java.lang.String viewmodelMUserCodeGetValue = null;

        // 0x7f covers all seven bits; with none set, no LiveData is read and the views are left
        // alone.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after setViewmodel the flags are 0x20, and 0x20 & 0x61 is nonzero, so the
            // account LiveData is fetched from the new viewmodel; after only an account change the
            // flags are 0x1 and the other four reads are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewmodel.mUserAccount
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserAccount = null;
                    if (viewmodel != null) {
                        ViewmodelMUserAccount = viewmodel.getMUserAccount();
                    }

                    // Registering replaces whatever slot 0 observed, so an old viewmodel's
                    // LiveData stops driving this binding; passing null unregisters the slot.
                    updateLiveDataRegistration(0, ViewmodelMUserAccount);


                    if (ViewmodelMUserAccount != null) {
                        // If the viewmodel or its LiveData is null the value stays null, and null
                        // is what setText receives below.
                        viewmodelMUserAccountGetValue = ViewmodelMUserAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewmodel.mBtnEanbled
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelMBtnEanbled = null;
                    // read viewmodel.mBtnEanbled.getValue()
                    java.lang.Boolean viewmodelMBtnEanbledGetValue = null;
                    if (viewmodel != null) {
                        ViewmodelMBtnEanbled = viewmodel.getMBtnEanbled();
                    }

                    updateLiveDataRegistration(1, ViewmodelMBtnEanbled);


                    if (ViewmodelMBtnEanbled != null) {
                        viewmodelMBtnEanbledGetValue = ViewmodelMBtnEanbled.getValue();
                    }

                        // safeUnbox turns a null Boolean into false, so a missing viewmodel or
                        // unset value disables the button.
                        viewmodelMBtnEanbledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewmodelMBtnEanbledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMBtnEanbledGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewmodel.mUserNewPw
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserNewPw = null;
                    if (viewmodel != null) {
                        ViewmodelMUserNewPw = viewmodel.getMUserNewPw();
                    }

                    updateLiveDataRegistration(2, ViewmodelMUserNewPw);


                    if (ViewmodelMUserNewPw != null) {
                        viewmodelMUserNewPwGetValue = ViewmodelMUserNewPw.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewmodel.mUserAgainPw
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserAgainPw = null;
                    if (viewmodel != null) {
                        ViewmodelMUserAgainPw = viewmodel.getMUserAgainPw();
                    }

                    updateLiveDataRegistration(3, ViewmodelMUserAgainPw);


                    if (ViewmodelMUserAgainPw != null) {
                        viewmodelMUserAgainPwGetValue = ViewmodelMUserAgainPw.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewmodel.mUserCode
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserCode = null;
                    if (viewmodel != null) {
                        ViewmodelMUserCode = viewmodel.getMUserCode();
                    }

                    updateLiveDataRegistration(4, ViewmodelMUserCode);


                    if (ViewmodelMUserCode != null) {
                        viewmodelMUserCodeGetValue = ViewmodelMUserCode.getValue();
                    }
            }
        }
        // Example: flags 0x2, when only the enabled LiveData changed, pass this test but none of
        // the setText tests, so no text field is rewritten.
        if ((dirtyFlags & 0x62L) != 0) {
            this.btnLogin.setEnabled(viewmodelMBtnEanbledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewmodelMBtnEanbledGetValue);
        }
        // Runs only on a full refresh (0x40); the click callback and the four text listeners read
        // mViewmodel when they fire, so replacing the viewmodel needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogin.setOnClickListener(mCallback12);
            // Each change to the field is handed to the listener, which pushes the text into the
            // viewmodel; the before and on-changed hooks are unused.
            TextViewBindingAdapter.setTextWatcher(this.editAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhoneCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPwNew, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPwNewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPwNewAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPwNewAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips text that already matches, so what the user
            // typed, echoed back through the LiveData, is not set again and the write-back does
            // not loop.
            TextViewBindingAdapter.setText(this.editAccount, viewmodelMUserAccountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.editPhoneCode, viewmodelMUserCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.editPwNew, viewmodelMUserNewPwGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.editPwNewAgain, viewmodelMUserAgainPwGetValue);
        }
    }
    /**
     * sourceId is ignored because 1 is the only callback id created; with no viewmodel set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.forgetPw();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private InverseBindingListener editAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change to the account field and writes the current text into the
        // viewmodel's account LiveData, which sets bit 0x1 and brings the text back through
        // setText. If the viewmodel or its LiveData is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserAccount.getValue()
            //         is viewmodel.mUserAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editAccount);
            // viewmodel.mUserAccount != null
            boolean viewmodelMUserAccountJavaLangObjectNull = false;
            // viewmodel.mUserAccount
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserAccount = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.mUserAccount
                ViewmodelMUserAccount = viewmodel.getMUserAccount();

                viewmodelMUserAccountJavaLangObjectNull = (ViewmodelMUserAccount) != (null);
                if (viewmodelMUserAccountJavaLangObjectNull) {




                    ViewmodelMUserAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the code field's text into the viewmodel's code LiveData, which sets bit 0x10;
        // with a null viewmodel or LiveData the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserCode.getValue()
            //         is viewmodel.mUserCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhoneCode);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mUserCode != null
            boolean viewmodelMUserCodeJavaLangObjectNull = false;
            // viewmodel
            com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel viewmodel = mViewmodel;
            // viewmodel.mUserCode
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserCode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.mUserCode
                ViewmodelMUserCode = viewmodel.getMUserCode();

                viewmodelMUserCodeJavaLangObjectNull = (ViewmodelMUserCode) != (null);
                if (viewmodelMUserCodeJavaLangObjectNull) {




                    ViewmodelMUserCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editPwNewandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the new-password field's text into its LiveData, which sets bit 0x4; with a null
        // viewmodel or LiveData the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserNewPw.getValue()
            //         is viewmodel.mUserNewPw.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPwNew);
            // viewmodel.mUserNewPw
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserNewPw = null;
            // viewmodel.mUserNewPw != null
            boolean viewmodelMUserNewPwJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.mUserNewPw
                ViewmodelMUserNewPw = viewmodel.getMUserNewPw();

                viewmodelMUserNewPwJavaLangObjectNull = (ViewmodelMUserNewPw) != (null);
                if (viewmodelMUserNewPwJavaLangObjectNull) {




                    ViewmodelMUserNewPw.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editPwNewAgainandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the repeated-password field's text into its LiveData, which sets bit 0x8; with a
        // null viewmodel or LiveData the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserAgainPw.getValue()
            //         is viewmodel.mUserAgainPw.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPwNewAgain);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mUserAgainPw
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserAgainPw = null;
            // viewmodel.mUserAgainPw != null
            boolean viewmodelMUserAgainPwJavaLangObjectNull = false;
            // viewmodel
            com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.mUserAgainPw
                ViewmodelMUserAgainPw = viewmodel.getMUserAgainPw();

                viewmodelMUserAgainPwJavaLangObjectNull = (ViewmodelMUserAgainPw) != (null);
                if (viewmodelMUserAgainPwJavaLangObjectNull) {




                    ViewmodelMUserAgainPw.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
