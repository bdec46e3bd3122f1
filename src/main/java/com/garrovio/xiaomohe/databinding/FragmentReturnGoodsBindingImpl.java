/*
 * Concrete binding for the return-goods layout. It finds the views and then keeps three bound
 * properties in step with a UserAfterViewModel: editSendNo's text is set from
 * backGoodsNmberLiveData, that LiveData is updated from the field through an inverse listener, and
 * tvSended's enabled state is set from backGoodsEnableLiveData. Changes arrive through
 * setViewmodel, onFieldChange (LiveData observers in slots 0 and 1) and invalidateAll. Each of
 * these sets bits in mDirtyFlags under synchronized(this) and requests a rebind. executeBindings
 * then takes and clears the bits, re-reads only the LiveData whose masks match, re-registers its
 * observer and updates the matching view.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.UserAfterViewModel;

public class FragmentReturnGoodsBindingImpl extends FragmentReturnGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The index given to each id decides which constructor argument receives that view.
        // Indices 0 to 2 are absent because those views are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids of the layout mapped to their index in the bindings array
        sViewsWithIds.put(2131230974, 3);
        sViewsWithIds.put(2131232030, 4);
        sViewsWithIds.put(2131232031, 5);
        sViewsWithIds.put(2131231403, 6);
        sViewsWithIds.put(2131232200, 7);
        sViewsWithIds.put(2131231392, 8);
        sViewsWithIds.put(2131232032, 9);
        sViewsWithIds.put(2131232028, 10);
        sViewsWithIds.put(2131232029, 11);
        sViewsWithIds.put(2131232048, 12);
        sViewsWithIds.put(2131231404, 13);
        sViewsWithIds.put(2131232196, 14);
        sViewsWithIds.put(R.id.imageview, 15);
        sViewsWithIds.put(2131232187, 16);
        sViewsWithIds.put(2131232186, 17);
        sViewsWithIds.put(2131232195, 18);
        sViewsWithIds.put(R.id.tvRutnMoney, 19);
        sViewsWithIds.put(R.id.tvRutnMoney2, 20);
        sViewsWithIds.put(2131231372, 21);
        sViewsWithIds.put(2131230976, 22);
        sViewsWithIds.put(R.id.textView38, 23);
        sViewsWithIds.put(2131232078, 24);
        sViewsWithIds.put(2131232079, 25);
        sViewsWithIds.put(R.id.imageView14, 26);
        sViewsWithIds.put(2131231776, 27);
        sViewsWithIds.put(2131232299, 28);
        sViewsWithIds.put(2131232161, 29);
        sViewsWithIds.put(2131232162, 30);
        sViewsWithIds.put(2131232160, 31);
        sViewsWithIds.put(2131232181, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSendNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in editSendNo once setTextWatcher has installed it. It writes
        // the text into the LiveData, whose observer then sets bit 0x1 and schedules a pass that
        // puts the value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewmodel.backGoodsNmberLiveData.value
            //         is viewmodel.backGoodsNmberLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewmodelBackGoodsNmberLiveDataValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSendNo);
            // localize variables for thread safety
            // viewmodel.backGoodsNmberLiveData
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelBackGoodsNmberLiveData = null;
            // viewmodel
            UserAfterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.backGoodsNmberLiveData != null
            boolean viewmodelBackGoodsNmberLiveDataJavaLangObjectNull = false;



            // Without a view model the typed text is dropped and nothing is stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelBackGoodsNmberLiveData = viewmodel.getBackGoodsNmberLiveData();

                // If the view model's getter returns null, the text is dropped in the same way.
                viewmodelBackGoodsNmberLiveDataJavaLangObjectNull = (viewmodelBackGoodsNmberLiveData) != (null);
                if (viewmodelBackGoodsNmberLiveDataJavaLangObjectNull) {




                    viewmodelBackGoodsNmberLiveData.setValue(((java.lang.String) (viewmodelBackGoodsNmberLiveDataValue)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.backGoodsNmberLiveData
        flag 1 (0x2L): viewmodel.backGoodsEnableLiveData
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentReturnGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 33 slots: index 0 is the root LinearLayout, 1 is editSendNo, 2 is tvSended,
        // and 3 to 32 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentReturnGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observer slots used by updateLiveDataRegistration and onFieldChange:
        // slot 0 for the number LiveData and slot 1 for the enable LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            );
        // Only the three views not found by id have their tags cleared.
        this.editSendNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSended.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with 0x8. The first pass then reads both LiveData
        // and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watcher, so the watcher is set up
                // only on a full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 matches the id that setViewmodel passes to notifyPropertyChanged. Other ids are
        // refused with false.
        if (5 == variableId) {
            setViewmodel((UserAfterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable UserAfterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe. A new view model therefore makes the next
            // pass re-read and re-observe both LiveData, but 0x4 & 0x8 is 0, so the watcher is not
            // reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBackGoodsNmberLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelBackGoodsEnableLiveData((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBackGoodsNmberLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelBackGoodsNmberLiveData, int fieldId) {
        // Only field id 0 marks the binding dirty. Example: a new value in the number LiveData
        // sets 0x1, and 0x1 & 0xe is 0, so tvSended is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBackGoodsEnableLiveData(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelBackGoodsEnableLiveData, int fieldId) {
        // Sets 0x2, which only the 0xe mask matches, so only tvSended's enabled state is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBackGoodsNmberLiveDataValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelBackGoodsNmberLiveData = null;
        com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.UserAfterViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelBackGoodsEnableLiveDataGetValue = null;
        boolean viewmodelBackGoodsEnableLiveDataValue = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewmodelBackGoodsEnableLiveData = null;

        // 0xf covers all four bits, so the LiveData are read only when at least one bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a number LiveData change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.backGoodsNmberLiveData
                        viewmodelBackGoodsNmberLiveData = viewmodel.getBackGoodsNmberLiveData();
                    }
                    // Registering in slot 0 ties onFieldChange case 0 to the current view model's
                    // LiveData. When there is no view model, null is passed.
                    updateLiveDataRegistration(0, viewmodelBackGoodsNmberLiveData);


                if (viewmodelBackGoodsNmberLiveData != null) {
                    // read viewmodel.backGoodsNmberLiveData.value
                    viewmodelBackGoodsNmberLiveDataValue = viewmodelBackGoodsNmberLiveData.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: an enable LiveData change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.backGoodsEnableLiveData
                        viewmodelBackGoodsEnableLiveData = viewmodel.getBackGoodsEnableLiveData();
                    }
                    updateLiveDataRegistration(1, viewmodelBackGoodsEnableLiveData);


                if (viewmodelBackGoodsEnableLiveData != null) {
                    // read viewmodel.backGoodsEnableLiveData.value
                    viewmodelBackGoodsEnableLiveDataGetValue = viewmodelBackGoodsEnableLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.backGoodsEnableLiveData.value)
                viewmodelBackGoodsEnableLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBackGoodsEnableLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value here leaves the field showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSendNo, viewmodelBackGoodsNmberLiveDataValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes only the inverse listener, with no before, on or after callbacks. This runs
            // under bit 0x8 alone, so the watcher is installed once per full invalidation rather
            // than on every text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSendNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSendNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: setting backGoodsEnableLiveData to true sets bit 0x2, the pass reads true
            // and enables tvSended. Setting it to null makes safeUnbox give false, which disables
            // tvSended.
            this.tvSended.setEnabled(viewmodelBackGoodsEnableLiveDataValue);
        }
    }
}
