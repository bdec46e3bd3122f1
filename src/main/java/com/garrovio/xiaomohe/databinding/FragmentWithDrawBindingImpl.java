/*
 * Keeps a withdrawal form and a WithDrawViewModel in step in both directions. Seven LiveData
 * fields are observed, and each change sets one bit in mDirtyFlags. executeBindings then copies
 * the current values into four EditTexts, one TextView, two layout visibilities and the withdraw
 * button's enabled state. Edits typed into the five text views flow back into their LiveData
 * through the InverseBindingListener fields. Taps on three views reach view-model methods by way
 * of numbered callbacks. The constructor must run invalidateAll, because its 0x200 flag is the
 * only thing that attaches the text watchers and click listeners.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garrovio.xiaomohe.ui.fragment.my.withdraw.WithDrawViewModel;

import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

public class FragmentWithDrawBindingImpl extends FragmentWithDrawBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the 21-entry bindings
     * array. These fill slots 12 to 20; slots 0 to 11 hold the views that have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties a resource id to an array index that the private constructor casts by
        // position. For example, constraintLayout5 goes to slot 14, which becomes the first view
        // argument passed to super. Changing an index here means changing the matching cast as
        // well.
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.linearLayout9, 12);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.withdraw_ali_select_iv, 13);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.constraintLayout5, 14);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.iv_ali, 15);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.withdraw_bank_select_iv, 16);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.iv_bank, 17);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvAli, 18);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.view, 19);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.tvbank, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Click listeners created in the constructor with source id 3, 1 or 2. Each forwards to
     * _internalCallbackOnClick, which uses that id to choose the view-model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // listeners
    private InverseBindingListener editAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when editAccount's text changes. It copies the text into withDrawMobileLiveData,
        // which is the same LiveData that executeBindings reads to fill editAccount.
        @Override
        public void onChange() {
            // Inverse of viewmodel.withDrawMobileLiveData.getValue()
            //         is viewmodel.withDrawMobileLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAccount);
            // localize variables for thread safety
            // viewmodel.withDrawMobileLiveData
            StringLiveData withDrawMobileLiveData = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.withDrawMobileLiveData != null
            boolean viewmodelWithDrawMobileLiveData = false;
            // viewmodel
            WithDrawViewModel viewmodel = mViewmodel;

            // mViewmodel is read once into a local, so a concurrent setViewmodel cannot switch
            // objects between the null check and the call. With no view model the edit is simply
            // dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                withDrawMobileLiveData = viewmodel.getWithDrawMobileLiveData();

                // If the view model returns a null LiveData, the typed text is not stored
                // anywhere.
                viewmodelWithDrawMobileLiveData = (withDrawMobileLiveData) != (null);
                if (viewmodelWithDrawMobileLiveData) {

                    // setValue fires the observer for local field 4, which sets 0x10 and rebinds
                    // editAccount with the same string. TextViewBindingAdapter.setText returns
                    // early when the text is unchanged, so this round trip does not loop.
                    withDrawMobileLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editBankNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the editAccount listener for editBankName: text typed there is written into
        // withDrawBankAdrLiveData (local field 2, flag 0x4), and null view models or LiveData drop
        // the edit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.withDrawBankAdrLiveData.getValue()
            //         is viewmodel.withDrawBankAdrLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBankName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.withDrawBankAdrLiveData
            StringLiveData withDrawBankAdrLiveData = null;
            // viewmodel
            WithDrawViewModel viewmodel = mViewmodel;
            // viewmodel.withDrawBankAdrLiveData != null
            boolean viewmodelWithDrawBankAdrLiveData = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                withDrawBankAdrLiveData = viewmodel.getWithDrawBankAdrLiveData();

                viewmodelWithDrawBankAdrLiveData = (withDrawBankAdrLiveData) != (null);
                if (viewmodelWithDrawBankAdrLiveData) {

                    // Writes back to the source that executeBindings reads under mask 0x304, so
                    // the field and the LiveData hold the same string.
                    withDrawBankAdrLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Writes editMoney's text into mWithDrawNumberLiveData (local field 3, flag 0x8). The
        // value is stored as the raw string; nothing here parses or checks the amount.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mWithDrawNumberLiveData.getValue()
            //         is viewmodel.mWithDrawNumberLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMoney);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mWithDrawNumberLiveData != null
            boolean viewmodelMWithDrawNumberLiveData = false;
            // viewmodel.mWithDrawNumberLiveData
            StringLiveData mWithDrawNumberLiveData = null;
            // viewmodel
            WithDrawViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                mWithDrawNumberLiveData = viewmodel.getMWithDrawNumberLiveData();

                viewmodelMWithDrawNumberLiveData = (mWithDrawNumberLiveData) != (null);
                if (viewmodelMWithDrawNumberLiveData) {

                    mWithDrawNumberLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        // Writes editName's text into withDrawNameLiveData (local field 6, flag 0x40). The null
        // handling is the same as in the other listeners.
        @Override
        public void onChange() {
            // Inverse of viewmodel.withDrawNameLiveData.getValue()
            //         is viewmodel.withDrawNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewmodel.withDrawNameLiveData != null
            boolean viewmodelWithDrawNameLiveData = false;
            // viewmodel.withDrawNameLiveData
            StringLiveData withDrawNameLiveData = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            WithDrawViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                withDrawNameLiveData = viewmodel.getWithDrawNameLiveData();

                viewmodelWithDrawNameLiveData = (withDrawNameLiveData) != (null);
                if (viewmodelWithDrawNameLiveData) {

                    withDrawNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for mboundView1, the plain TextView in slot 1. Its text is written into
        // mUserAccountLiveData (local field 1, flag 0x2), which executeBindings also uses to set
        // that view's text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserAccountLiveData.getValue()
            //         is viewmodel.mUserAccountLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel.mUserAccountLiveData
            StringLiveData mUserAccountLiveData = null;
            // viewmodel.mUserAccountLiveData != null
            boolean viewmodelMUserAccountLiveData = false;
            // viewmodel
            WithDrawViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                mUserAccountLiveData = viewmodel.getMUserAccountLiveData();

                viewmodelMUserAccountLiveData = (mUserAccountLiveData) != (null);
                if (viewmodelMUserAccountLiveData) {

                    mUserAccountLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array. Tagged views go into
     * slots 0 to 11 and the ids from sViewsWithIds go into slots 12 to 20. The array is then
     * handed to the private constructor.
     */
    public FragmentWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, ids 0 to 6. It must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The remaining arguments
        // are views taken from the bindings array by index.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those views' tags
        // are free once binding is set up.
        this.editAccount.setTag(null);
        this.editBankName.setTag(null);
        this.editMoney.setTag(null);
        this.editName.setTag(null);
        this.layoutAli.setTag(null);
        this.layoutBank.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBtnWithDraw.setTag(null);
        // Attaches this binding to root, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback42 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x200 and schedules the first executeBindings, which fills every field and
        // installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Nothing pending is lost, because every
                // per-field mask in executeBindings (0x301 through 0x340) contains 0x200, so all
                // fields are refreshed anyway.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. For example, right after construction mDirtyFlags
            // is 0x200, so this returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view and 5 is the view model. Any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (5 == variableId) {
            setViewmodel((com.garrovio.xiaomohe.ui.fragment.my.withdraw.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value. No expression in executeBindings reads mView, so no dirty bit is
        // set and no rebind is requested.
        mView = View;
    }

    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.my.withdraw.WithDrawViewModel Viewmodel) {
        // The field is assigned before the flag is set, so the next executeBindings sees the new
        // object.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 is part of all seven per-field masks. Replacing the view model therefore
            // re-reads and re-registers every LiveData and refreshes every bound view.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of property 5 on this binding, so an outer binding that depends on
        // viewmodel is refreshed too.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings. Each handler sets bit 1 <<
        // id, so id 3 becomes 0x8. An unknown id returns false and leaves the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWithDrawStateLiveData((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelMUserAccountLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelWithDrawBankAdrLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelMWithDrawNumberLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelWithDrawMobileLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelWithDrawEnabledLiveData((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeViewmodelWithDrawNameLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWithDrawStateLiveData(me.hgj.jetpackmvvm.callback.livedata.IntLiveData ViewmodelWithDrawStateLiveData, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData observer reports. Returning true
        // tells the base class the binding is dirty, and the base class then schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMUserAccountLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMUserAccountLiveData, int fieldId) {
        // Same pattern for field 1. Here the bit is 0x2, which only the 0x302 block tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWithDrawBankAdrLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelWithDrawBankAdrLiveData, int fieldId) {
        // Field 2 maps to 0x4, which is used for editBankName's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMWithDrawNumberLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMWithDrawNumberLiveData, int fieldId) {
        // Field 3 maps to 0x8, which is used for editMoney's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWithDrawMobileLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelWithDrawMobileLiveData, int fieldId) {
        // Field 4 maps to 0x10, which is used for editAccount's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWithDrawEnabledLiveData(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelWithDrawEnabledLiveData, int fieldId) {
        // Field 5 maps to 0x20, which drives tvBtnWithDraw's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWithDrawNameLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelWithDrawNameLiveData, int fieldId) {
        // Field 6 maps to 0x40, which is used for editName's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A LiveData change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrovio.xiaomohe.ui.fragment.my.withdraw.WithDrawViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelWithDrawStateLiveDataLiveDataGetValue = null;
        int safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValue = 0;
        boolean safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt0 = false;
        boolean safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt2 = false;
        int viewmodelWithDrawStateLiveDataInt0ViewGONEViewVISIBLE = 0;
        int viewmodelWithDrawStateLiveDataInt2ViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelWithDrawEnabledLiveDataLiveDataGetValue = null;
        boolean safeUnboxViewmodelWithDrawEnabledLiveDataLiveDataGetValue = false;
        java.lang.String viewmodelMUserAccountLiveDataLiveDataGetValue = null;
        java.lang.String viewmodelWithDrawBankAdrLiveDataLiveDataGetValue = null;
        java.lang.String viewmodelMWithDrawNumberLiveDataLiveDataGetValue = null;
        java.lang.String viewmodelWithDrawMobileLiveDataLiveDataGetValue = null;
        java.lang.String viewmodelWithDrawNameLiveDataLiveDataGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData viewmodelWithDrawStateLiveData = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMUserAccountLiveData = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelWithDrawBankAdrLiveData = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMWithDrawNumberLiveData = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelWithDrawMobileLiveData = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewmodelWithDrawEnabledLiveData = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelWithDrawNameLiveData = null;

        // 0x37f covers field bits 0 to 6 plus 0x100 (view model) and 0x200 (invalidate). If none
        // is set, no LiveData is read at all.
        if ((dirtyFlags & 0x37fL) != 0) {

                // Each block tests its own field bit together with 0x300. For example, 0x301 is
                // state, view model or invalidate.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.withDrawStateLiveData
                            viewmodelWithDrawStateLiveData = viewmodel.getWithDrawStateLiveData();
                        }
                        // Moves the observation to the current LiveData, so an old view model's
                        // LiveData stops triggering rebinds. Passing null drops the observation.
                        updateLiveDataRegistration(0, viewmodelWithDrawStateLiveData);

                        if (viewmodelWithDrawStateLiveData != null) {
                            // read viewmodel.withDrawStateLiveData.getValue()
                            viewmodelWithDrawStateLiveDataLiveDataGetValue = viewmodelWithDrawStateLiveData.getValue();
                        }

                        // read safeUnbox(viewmodel.withDrawStateLiveData.getValue())
                        safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWithDrawStateLiveDataLiveDataGetValue);
                        // read (safeUnbox(viewmodel.withDrawStateLiveData.getValue())) == (0)
                        safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt0 = ((safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValue) == (0));
                        // read (safeUnbox(viewmodel.withDrawStateLiveData.getValue())) == (2)
                        safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt2 = ((safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValue) == (2));
                    // These branch bits are set only in the local copy; the visibility values
                    // below are computed straight from the booleans.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read (safeUnbox(viewmodel.withDrawStateLiveData.getValue())) == (0) ? View.GONE : View.VISIBLE
                    viewmodelWithDrawStateLiveDataInt0ViewGONEViewVISIBLE = ((safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (safeUnbox(viewmodel.withDrawStateLiveData.getValue())) == (2) ? View.VISIBLE : View.GONE
                    viewmodelWithDrawStateLiveDataInt2ViewVISIBLEViewGONE = ((safeUnboxViewmodelWithDrawStateLiveDataLiveDataGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mUserAccountLiveData
                            viewmodelMUserAccountLiveData = viewmodel.getMUserAccountLiveData();
                        }
                        // Registration id 1 must match case 1 of onFieldChange. Otherwise changes
                        // to the account LiveData would set the wrong bit.
                        updateLiveDataRegistration(1, viewmodelMUserAccountLiveData);

                        if (viewmodelMUserAccountLiveData != null) {
                            // read viewmodel.mUserAccountLiveData.getValue()
                            viewmodelMUserAccountLiveDataLiveDataGetValue = viewmodelMUserAccountLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.withDrawBankAdrLiveData
                            viewmodelWithDrawBankAdrLiveData = viewmodel.getWithDrawBankAdrLiveData();
                        }
                        updateLiveDataRegistration(2, viewmodelWithDrawBankAdrLiveData);

                        if (viewmodelWithDrawBankAdrLiveData != null) {
                            // read viewmodel.withDrawBankAdrLiveData.getValue()
                            viewmodelWithDrawBankAdrLiveDataLiveDataGetValue = viewmodelWithDrawBankAdrLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mWithDrawNumberLiveData
                            viewmodelMWithDrawNumberLiveData = viewmodel.getMWithDrawNumberLiveData();
                        }
                        updateLiveDataRegistration(3, viewmodelMWithDrawNumberLiveData);

                        if (viewmodelMWithDrawNumberLiveData != null) {
                            // read viewmodel.mWithDrawNumberLiveData.getValue()
                            viewmodelMWithDrawNumberLiveDataLiveDataGetValue = viewmodelMWithDrawNumberLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.withDrawMobileLiveData
                            viewmodelWithDrawMobileLiveData = viewmodel.getWithDrawMobileLiveData();
                        }
                        updateLiveDataRegistration(4, viewmodelWithDrawMobileLiveData);

                        if (viewmodelWithDrawMobileLiveData != null) {
                            // read viewmodel.withDrawMobileLiveData.getValue()
                            viewmodelWithDrawMobileLiveDataLiveDataGetValue = viewmodelWithDrawMobileLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.withDrawEnabledLiveData
                            viewmodelWithDrawEnabledLiveData = viewmodel.getWithDrawEnabledLiveData();
                        }
                        updateLiveDataRegistration(5, viewmodelWithDrawEnabledLiveData);

                        if (viewmodelWithDrawEnabledLiveData != null) {
                            // read viewmodel.withDrawEnabledLiveData.getValue()
                            viewmodelWithDrawEnabledLiveDataLiveDataGetValue = viewmodelWithDrawEnabledLiveData.getValue();
                        }

                        // read safeUnbox(viewmodel.withDrawEnabledLiveData.getValue())
                        safeUnboxViewmodelWithDrawEnabledLiveDataLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWithDrawEnabledLiveDataLiveDataGetValue);
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.withDrawNameLiveData
                            viewmodelWithDrawNameLiveData = viewmodel.getWithDrawNameLiveData();
                        }
                        updateLiveDataRegistration(6, viewmodelWithDrawNameLiveData);

                        if (viewmodelWithDrawNameLiveData != null) {
                            // read viewmodel.withDrawNameLiveData.getValue()
                            viewmodelWithDrawNameLiveDataLiveDataGetValue = viewmodelWithDrawNameLiveData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Runs when the mobile field, the view model or invalidate is dirty. If the view model
            // is null, the value is null and setText is called with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccount, viewmodelWithDrawMobileLiveDataLiveDataGetValue);
        }
        // Only invalidateAll sets 0x200, so watchers and click listeners are attached once, not
        // again on every value or view-model change.
        if ((dirtyFlags & 0x200L) != 0) {
            // Only the InverseBindingListener is passed. The adapter calls it after each text
            // change, which drives the write-back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBankNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            this.layoutAli.setOnClickListener(mCallback40);
            this.layoutBank.setOnClickListener(mCallback41);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBankName, viewmodelWithDrawBankAdrLiveDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMoney, viewmodelMWithDrawNumberLiveDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewmodelWithDrawNameLiveDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelMUserAccountLiveDataLiveDataGetValue);
        }
        // Both visibilities come from the same state read. A change to withDrawStateLiveData
        // therefore updates both layouts together.
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView4.setVisibility(viewmodelWithDrawStateLiveDataInt0ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewmodelWithDrawStateLiveDataInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Only enabled is toggled. Clicks on tvBtnWithDraw are not handled by this binding.
            this.tvBtnWithDraw.setEnabled(safeUnboxViewmodelWithDrawEnabledLiveDataLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        WithDrawViewModel viewmodelCallback41 = mViewmodel;
        // viewmodel != null
        boolean viewmodelCallback41JavaLangObjectNull = false;
        // mViewmodel is read at click time, so taps go to whichever view model is current. With
        // none set, taps do nothing.
        switch(sourceId) {
            // Id 3 comes from mCallback42 on mboundView6 and calls allWithDraw.
            case 3: {
                // viewmodel != null
                viewmodelCallback41JavaLangObjectNull = (viewmodelCallback41) != (null);
                if (viewmodelCallback41JavaLangObjectNull) {
                    // callback method name viewmodel?.allWithDraw()
                    viewmodelCallback41.allWithDraw();
                }
                break;
            }
            // Id 1 comes from mCallback40 on layoutAli and calls selectAli.
            case 1: {
                // viewmodel != null
                viewmodelCallback41JavaLangObjectNull = (viewmodelCallback41) != (null);
                if (viewmodelCallback41JavaLangObjectNull) {
                    // callback method name viewmodel?.selectAli()
                    viewmodelCallback41.selectAli();
                }
                break;
            }
            // Id 2 comes from mCallback41 on layoutBank and calls selectBank.
            case 2: {
                // viewmodel != null
                viewmodelCallback41JavaLangObjectNull = (viewmodelCallback41) != (null);
                if (viewmodelCallback41JavaLangObjectNull) {
                    // callback method name viewmodel?.selectBank()
                    viewmodelCallback41.selectBank();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.withDrawStateLiveData
        flag 1 (0x2L): viewmodel.mUserAccountLiveData
        flag 2 (0x4L): viewmodel.withDrawBankAdrLiveData
        flag 3 (0x8L): viewmodel.mWithDrawNumberLiveData
        flag 4 (0x10L): viewmodel.withDrawMobileLiveData
        flag 5 (0x20L): viewmodel.withDrawEnabledLiveData
        flag 6 (0x40L): viewmodel.withDrawNameLiveData
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewmodel.withDrawStateLiveData.getValue()==2 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.withDrawStateLiveData.getValue()==2 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.withDrawStateLiveData.getValue()==0 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewmodel.withDrawStateLiveData.getValue()==0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
