/*
 * Keeps a screen's form widgets and an AddressViewModel in sync in both directions, and sends two
 * clicks to an AddAddressFragment. Five LiveData fields of the view model are watched under local
 * field ids 0 to 4. A change to one of them sets its bit in mDirtyFlags and requests a rebind, and
 * executeBindings then copies the current values into the check box and text views. The reverse
 * path runs through the InverseBindingListener fields, which read a widget's current text or
 * checked state and write it into the same LiveData. The two click wrappers call
 * _internalCallbackOnClick with source id 1 or 2, which forwards to whatever fragment setOnclick
 * stored last.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovio.xiaomohe.R;

/**
 * Implementing the Listener interface lets the two OnClickListener wrappers built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array that
        // mapBindings fills. Here include, textView16 and textView54 go to slots 7, 8 and 9, and
        // slots 0 to 6 are left for the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.textView54, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mIsSetAddress.get()
            //         is viewModel.mIsSetAddress.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // viewModel
            com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel viewModel = mViewModel;
            // viewModel.mIsSetAddress != null
            boolean viewModelMIsSetAddressJavaLangObjectNull = false;
            // viewModel.mIsSetAddress
            me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewModelMIsSetAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // When no view model is set yet, or its LiveData is null, the user's input is dropped
            // rather than stored anywhere, and the next rebind overwrites the widget.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMIsSetAddress = viewModel.getMIsSetAddress();
                viewModelMIsSetAddressJavaLangObjectNull = (viewModelMIsSetAddress) != (null);
                if (viewModelMIsSetAddressJavaLangObjectNull) {
                    viewModelMIsSetAddress.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the text the user typed into editText2 into viewModel.userPhone. The resulting
     * LiveData change sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            //         is viewModel.userPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;
            // viewModel
            com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel viewModel = mViewModel;
            // viewModel.userPhone
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelUserPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserPhone = viewModel.getUserPhone();
                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {
                    viewModelUserPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the text of editText3 into viewModel.userAddressDetails. The resulting LiveData
     * change sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener editText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userAddressDetails.get()
            //         is viewModel.userAddressDetails.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // viewModel.userAddressDetails
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelUserAddressDetails = null;
            // viewModel
            com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userAddressDetails != null
            boolean viewModelUserAddressDetailsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserAddressDetails = viewModel.getUserAddressDetails();
                viewModelUserAddressDetailsJavaLangObjectNull = (viewModelUserAddressDetails) != (null);
                if (viewModelUserAddressDetailsJavaLangObjectNull) {
                    viewModelUserAddressDetails.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the text of textView10 into viewModel.name. The resulting LiveData change sets bit
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener textView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView10);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the text of textView15 into viewModel.userAddress, which sets bit 0x2. The same view
     * also opens the address dialog through mCallback27.
     */
    private androidx.databinding.InverseBindingListener textView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userAddress.get()
            //         is viewModel.userAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView15);
            // viewModel
            com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel viewModel = mViewModel;
            // viewModel.userAddress
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelUserAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userAddress != null
            boolean viewModelUserAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserAddress = viewModel.getUserAddress();
                viewModelUserAddressJavaLangObjectNull = (viewModelUserAddress) != (null);
                if (viewModelUserAddressJavaLangObjectNull) {
                    viewModelUserAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.userAddressDetails
        flag 1 (0x2L): viewModel.userAddress
        flag 2 (0x4L): viewModel.mIsSetAddress
        flag 3 (0x8L): viewModel.userPhone
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): onclick
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 10 is the size of the bindings array, covering slots 0 to 9. mapBindings walks
        // the view tree under root to fill it using the layout tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the count of observed local fields and must match ids 0 to 4 used in
        // updateLiveDataRegistration and onFieldChange. Each cast reads a fixed slot, so the slot
        // order must match the layout.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.checkBox.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView10.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
        // Called last, so that every field the first executeBindings needs has already been
        // assigned. It sets the 0x80 bit, which makes that pass read every value and attach all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every pending bit rather than adding to it. That is enough because
                // each mask tested in executeBindings includes 0x80, so all branches run anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, whether from invalidateAll, a setter or a
            // LiveData change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2 and 4 are the same ids that setOnclick and setViewModel pass to
        // notifyPropertyChanged. Any other id is rejected by returning false. A null value for a
        // known id is still accepted and clears the variable.
        if (2 == variableId) {
            setOnclick((com.garrovio.xiaomohe.ui.fragment.my.address.AddAddressFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable com.garrovio.xiaomohe.ui.fragment.my.address.AddAddressFragment Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // No value branch in executeBindings tests 0x20 (the outer mask 0xdf leaves it out),
            // so this rebind changes no view. The click handlers read mOnclick only at the moment
            // of the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every value mask, from 0xc1 to 0xd0, so switching view models
            // rereads all five LiveData fields and moves each observer to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index that was passed to updateLiveDataRegistration, which
        // decides which handler and which dirty bit apply. An unknown index returns false and
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAddressDetails((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUserAddress((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMIsSetAddress((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelUserPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserAddressDetails(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelUserAddressDetails, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole LiveData value, marks the binding dirty. Any
            // other fieldId returns false and causes no rebind. The four handlers below follow the
            // same rule with bits 0x2, 0x4, 0x8 and 0x10.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserAddress(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelUserAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMIsSetAddress(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewModelMIsSetAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelUserPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A LiveData change that arrives
        // while the views are being updated then sets fresh bits and is bound on a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // onclick
        com.garrovio.xiaomohe.ui.fragment.my.address.AddAddressFragment onclick = mOnclick;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressViewModel viewModel = mViewModel;
        // viewModel.userPhone
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelUserPhone = null;
        // viewModel.userPhone != null
        boolean viewModelUserPhoneJavaLangObjectNull = false;
        // viewModel.userAddressDetails.get()
        java.lang.String viewModelUserAddressDetailsGet = null;
        // viewModel.userAddressDetails
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelUserAddressDetails = null;
        // viewModel.userAddressDetails != null
        boolean viewModelUserAddressDetailsJavaLangObjectNull = false;
        // viewModel.mIsSetAddress.get()
        boolean viewModelMIsSetAddressGet = false;
        // viewModel.userAddress
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelUserAddress = null;
        // viewModel.userAddress != null
        boolean viewModelUserAddressJavaLangObjectNull = false;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.name
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelName = null;
        // viewModel.name != null
        boolean viewModelNameJavaLangObjectNull = false;
        // viewModel.userAddress.get()
        java.lang.String viewModelUserAddressGet = null;
        // viewModel.userPhone.get()
        java.lang.String viewModelUserPhoneGet = null;
        // viewModel.mIsSetAddress
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewModelMIsSetAddress = null;
        // viewModel.mIsSetAddress != null
        boolean viewModelMIsSetAddressJavaLangObjectNull = false;

        // The mask 0xdf covers every bit except onclick (0x20), so a change that only replaces the
        // click target skips all reads from the view model.
        if ((dirtyFlags & 0xdfL) != 0) {


            // The mask 0xc1 means userAddressDetails, viewModel or invalidate all. For example, a
            // change to userPhone alone (0x8) gives 0x8 & 0xc1 = 0, so this field is neither read
            // again nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.userAddressDetails
                    viewModelUserAddressDetails = viewModel.getUserAddressDetails();
                }
                // This runs even when viewModel is null, so it can swap or drop the observer on a
                // previous LiveData instead of leaving it attached.
                updateLiveDataRegistration(0, viewModelUserAddressDetails);


                    // read viewModel.userAddressDetails != null
                    viewModelUserAddressDetailsJavaLangObjectNull = (viewModelUserAddressDetails) != (null);
                if (viewModelUserAddressDetailsJavaLangObjectNull) {


                    // read viewModel.userAddressDetails.get()
                    viewModelUserAddressDetailsGet = viewModelUserAddressDetails.getValue();
                }
            }
            // The mask 0xc2 means userAddress, viewModel or invalidate all.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.userAddress
                    viewModelUserAddress = viewModel.getUserAddress();
                }
                updateLiveDataRegistration(1, viewModelUserAddress);


                    // read viewModel.userAddress != null
                    viewModelUserAddressJavaLangObjectNull = (viewModelUserAddress) != (null);
                if (viewModelUserAddressJavaLangObjectNull) {


                    // read viewModel.userAddress.get()
                    viewModelUserAddressGet = viewModelUserAddress.getValue();
                }
            }
            // The mask 0xc4 means mIsSetAddress, viewModel or invalidate all.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.mIsSetAddress
                    viewModelMIsSetAddress = viewModel.getMIsSetAddress();
                }
                updateLiveDataRegistration(2, viewModelMIsSetAddress);


                    // read viewModel.mIsSetAddress != null
                    viewModelMIsSetAddressJavaLangObjectNull = (viewModelMIsSetAddress) != (null);
                if (viewModelMIsSetAddressJavaLangObjectNull) {


                    // read viewModel.mIsSetAddress.get()
                    viewModelMIsSetAddressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsSetAddress.getValue());
                }
            }
            // The mask 0xc8 means userPhone, viewModel or invalidate all.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.userPhone
                    viewModelUserPhone = viewModel.getUserPhone();
                }
                updateLiveDataRegistration(3, viewModelUserPhone);


                    // read viewModel.userPhone != null
                    viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {


                    // read viewModel.userPhone.get()
                    viewModelUserPhoneGet = viewModelUserPhone.getValue();
                }
            }
            // The mask 0xd0 means name, viewModel or invalidate all.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(4, viewModelName);


                    // read viewModel.name != null
                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {


                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMIsSetAddressGet);
        }
        // The listeners are attached only when the invalidate-all bit is set, which happens
        // through invalidateAll. Ordinary value changes reuse the listeners that are already in
        // place.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView10androidTextAttrChanged);
            // textView15 gets both a click listener and a text watcher. A click asks the fragment
            // for the dialog, while edits to its text still flow back into userAddress.
            this.textView15.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView15androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text has not changed. This
            // stops a write-back from the inverse listener from resetting the cursor or starting a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, viewModelUserAddressDetailsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, viewModelUserAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the click happens. If no fragment was set, the click does
        // nothing, and a source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // onclick
                com.garrovio.xiaomohe.ui.fragment.my.address.AddAddressFragment onclick = mOnclick;
                // onclick != null
                boolean onclickJavaLangObjectNull = false;

                onclickJavaLangObjectNull = (onclick) != (null);
                if (onclickJavaLangObjectNull) {
                    onclick.showSelectAddressDialog();
                }
                break;
            }
            case 2: {
                // onclick != null
                boolean onclickJavaLangObjectNull = false;
                // onclick
                com.garrovio.xiaomohe.ui.fragment.my.address.AddAddressFragment onclick = mOnclick;

                onclickJavaLangObjectNull = (onclick) != (null);
                if (onclickJavaLangObjectNull) {
                    onclick.saveAddress();
                }
                break;
            }
        }
    }
}
