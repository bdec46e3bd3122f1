/*
 * Keeps the issue and phone boxes of fragment_feedback in step with a FeedBackViewModel. Each box
 * owns one dirty bit for its LiveData, 0x1 for issue and 0x2 for phone, and both share 0x4 for a
 * new view model and 0x8 for the full pass; executeBindings rebinds a box only when its mask meets
 * the taken bits. Edits flow back through one inverse listener per box into the matching LiveData.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_feedback: the issue and phone boxes are bound both ways to the view model.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserIssueLiveData.getValue()
            //         is viewmodel.mUserIssueLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.garrovio.xiaomohe.ui.fragment.feedback.FeedBackViewModel viewmodel = mViewmodel;
            // No view model, or no issue LiveData, means the edit is not stored.
            if (viewmodel != null) {
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMUserIssueLiveData = viewmodel.getMUserIssueLiveData();
                if (viewmodelMUserIssueLiveData != null) {
                    viewmodelMUserIssueLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path for the phone box, writing mUserPhoneLiveData.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserPhoneLiveData.getValue()
            //         is viewmodel.mUserPhoneLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.garrovio.xiaomohe.ui.fragment.feedback.FeedBackViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMUserPhoneLiveData = viewmodel.getMUserPhoneLiveData();
                if (viewmodelMUserPhoneLiveData != null) {
                    viewmodelMUserPhoneLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two EditTexts at 1 and 2; no id-only views are
        // mapped, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 watches mUserIssueLiveData and index 1 watches
        // mUserPhoneLiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-pass bit, which both masks 0xd and 0xe include, so the first pass
            // fills both boxes and installs both watchers.
            mDirtyFlags = 0x8L;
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
        if (com.garrovio.xiaomohe.BR.viewmodel == variableId) {
            setViewmodel((com.garrovio.xiaomohe.ui.fragment.feedback.FeedBackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.feedback.FeedBackViewModel Viewmodel) {
        // Bit 0x4 lies in both masks, so swapping the model rereads both LiveData and re-registers
        // both observers on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garrovio.xiaomohe.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is a LiveData read in executeBindings, with dirty bit 1 << localFieldId.
        // Field id 0 means its value changed.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized(this) {
                // Example: a phone change arrives as localFieldId 1 and sets 1L << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock so a bit set while binding is kept for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrovio.xiaomohe.ui.fragment.feedback.FeedBackViewModel viewmodel = mViewmodel;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMUserIssueLiveData = null;
        java.lang.String viewmodelMUserIssueLiveDataGetValue = null;
        // 0xd is 0x1 | 0x4 | 0x8: the issue LiveData, the model or a full pass. Example: a
        // phone-only change gives 0x2, and 0x2 & 0xd = 0, so the issue box is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.mUserIssueLiveData
                viewmodelMUserIssueLiveData = viewmodel.getMUserIssueLiveData();
            }
            // Field 0 now follows the current issue LiveData; null drops the old observer, and the
            // box is then set to null.
            updateLiveDataRegistration(0, viewmodelMUserIssueLiveData);
            if (viewmodelMUserIssueLiveData != null) {
                // read viewmodel.mUserIssueLiveData.getValue()
                viewmodelMUserIssueLiveDataGetValue = viewmodelMUserIssueLiveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelMUserIssueLiveDataGetValue);
        }
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMUserPhoneLiveData = null;
        java.lang.String viewmodelMUserPhoneLiveDataGetValue = null;
        // 0xe is 0x2 | 0x4 | 0x8; for the phone-only example 0x2 & 0xe = 0x2, so just this box is
        // rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.mUserPhoneLiveData
                viewmodelMUserPhoneLiveData = viewmodel.getMUserPhoneLiveData();
            }
            // Same registration for the phone LiveData under field 1, matching the bit that
            // onFieldChange sets for it.
            updateLiveDataRegistration(1, viewmodelMUserPhoneLiveData);
            if (viewmodelMUserPhoneLiveData != null) {
                // read viewmodel.mUserPhoneLiveData.getValue()
                viewmodelMUserPhoneLiveDataGetValue = viewmodelMUserPhoneLiveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelMUserPhoneLiveDataGetValue);
        }
        // The watchers and listeners are set once, on the full pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-pass bit reaches here; ordinary LiveData or model changes leave the
            // watchers as installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mUserIssueLiveData
        flag 1 (0x2L): viewmodel.mUserPhoneLiveData
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
