/*
 * Keeps fragment_bind_share_id in step with a BindShareIdViewModel. setViewmodel marks bit 0x2, a
 * shareIdLiveData change arrives through onFieldChange as bit 0x1, and invalidateAll marks the
 * full-pass bit 0x4; each leads to a rebind in which executeBindings takes and clears the bits,
 * rereads the LiveData and writes the box. Typing flows back through the inverse listener, and a
 * click returns through _internalCallbackOnClick.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_bind_share_id: the code box is bound both ways to shareIdLiveData and the button
 * runs saveShareId.
 */
public class FragmentBindShareIdBindingImpl extends FragmentBindShareIdBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    /**
     * Maps two ids that carry no expression to slots 3 and 4, so mapBindings still finds include6
     * and imageView16 for the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.include6, 3);
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.imageView16, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.shareIdLiveData.getValue()
            //         is viewmodel.shareIdLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.garrovio.xiaomohe.ui.fragment.my.bindshape.BindShareIdViewModel viewmodel = mViewmodel;
            // If either the view model or its LiveData is null, the typed text is not stored
            // anywhere.
            if (viewmodel != null) {
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelShareIdLiveData = viewmodel.getShareIdLiveData();
                if (viewmodelShareIdLiveData != null) {
                    viewmodelShareIdLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentBindShareIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the code box, 2 the clickable TextView, 3 and 4 the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBindShareIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for shareIdLiveData; slot 4 is passed as the ImageView and slot 3 as
        // the plain View, in the order the base constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-pass bit is set; 0x7 covers it too, so the first pass both fills the
            // box and installs the watcher and click listener.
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
        if (com.garrovio.xiaomohe.BR.viewmodel == variableId) {
            setViewmodel((com.garrovio.xiaomohe.ui.fragment.my.bindshape.BindShareIdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.my.bindshape.BindShareIdViewModel Viewmodel) {
        // The field is written before the bit, so the pass scheduled here reads the new model;
        // with a null model that pass empties the box.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrovio.xiaomohe.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is a LiveData read in executeBindings, with dirty bit 1 << localFieldId.
        // Field id 0 means its value changed.
        if (fieldId == 0 && localFieldId < 1) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means a bit set while this pass runs stays
            // pending for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrovio.xiaomohe.ui.fragment.my.bindshape.BindShareIdViewModel viewmodel = mViewmodel;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelShareIdLiveData = null;
        java.lang.String viewmodelShareIdLiveDataGetValue = null;
        // Example: a LiveData change alone gives 0x1, and 0x1 & 0x7 is nonzero, so the text is
        // refreshed while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.shareIdLiveData
                viewmodelShareIdLiveData = viewmodel.getShareIdLiveData();
            }
            // Registers the current LiveData as local field 0, replacing the previous one; passing
            // null stops observing the old LiveData.
            updateLiveDataRegistration(0, viewmodelShareIdLiveData);
            if (viewmodelShareIdLiveData != null) {
                // read viewmodel.shareIdLiveData.getValue()
                viewmodelShareIdLiveDataGetValue = viewmodelShareIdLiveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelShareIdLiveDataGetValue);
        }
        // The watchers and listeners are set once, on the full pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mCallback1 was built with source id 1, so case 1 is this button; clicks before a view
        // model is set do nothing.
        com.garrovio.xiaomohe.ui.fragment.my.bindshape.BindShareIdViewModel viewmodel = mViewmodel;
        if (viewmodel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewmodel.saveShareId(); break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.shareIdLiveData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
