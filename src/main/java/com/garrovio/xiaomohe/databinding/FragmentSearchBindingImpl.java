/*
 * Connects fragment_search to a SearchViewModel. Its mSearchEdit LiveData fills the edit box,
 * typing writes back to it through a text watcher, and two clickable views call searchEdit and
 * clearHistory. Dirty bits record what changed: bit 0 the LiveData value, bit 1 the view model,
 * bit 2 a full pass. executeBindings consumes those bits and redraws what they cover. While the
 * view model is null, both clicks and typed text are dropped.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_search: the input box is bound both ways to viewModel.mSearchEdit, the search text
 * runs searchEdit and the bin clears the history.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.garrovio.xiaomohe.generated.callback.OnClickListener.Listener {

    /**
     * ivBack has no binding expression, so it is found by id at slot 4. Slots 1 to 3 come from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrovio.xiaomohe.R.id.ivBack, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView3 carry the click listeners for searchEdit and clearHistory.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editText and stores the current string in mSearchEdit. If
        // there is no view model, or its LiveData is null, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSearchEdit.getValue()
            //         is viewModel.mSearchEdit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.garrovio.xiaomohe.viewmodel.state.SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelMSearchEdit = viewModel.getMSearchEdit();
                if (viewModelMSearchEdit != null) {
                    viewModelMSearchEdit.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, editText 1, mboundView2 2, mboundView3 3, ivBack 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: local field 0 holds the registration on the mSearchEdit LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrovio.xiaomohe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone requests the full pass. Since executeBindings tests 0x7, that pass also
            // re-reads mSearchEdit and sets the text.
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
        // Only the viewModel id is accepted; false marks any other id as not handled.
        if (com.garrovio.xiaomohe.BR.viewModel == variableId) {
            setViewModel((com.garrovio.xiaomohe.viewmodel.state.SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garrovio.xiaomohe.viewmodel.state.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings fetch mSearchEdit from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrovio.xiaomohe.BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrovio.xiaomohe.viewmodel.state.SearchViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelMSearchEdit = null;
        java.lang.String viewModelMSearchEditGetValue = null;
        // Any of bits 0 to 2 re-reads the text; for example, flags 0x1 after a LiveData change,
        // 0x2 after setViewModel, 0x4 on the full pass.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mSearchEdit
                viewModelMSearchEdit = viewModel.getMSearchEdit();
            }
            // Registers local field 0 on the current LiveData and drops any earlier registration.
            // Passing null leaves nothing observed.
            updateLiveDataRegistration(0, viewModelMSearchEdit);
            if (viewModelMSearchEdit != null) {
                // read viewModel.mSearchEdit.getValue()
                viewModelMSearchEditGetValue = viewModelMSearchEdit.getValue();
            }
            // A null value still reaches the adapter, which compares it with the shown text before
            // setting it. Because of that check, the watcher's own write does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelMSearchEditGetValue);
        }
        // The watchers and listeners are set once, on the full pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrovio.xiaomohe.viewmodel.state.SearchViewModel viewModel = mViewModel;
        // Clicks before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the number given to each listener in the constructor: 1 for mboundView2, 2
        // for mboundView3.
        switch(sourceId) {
            case 1: viewModel.searchEdit(); break;
            case 2: viewModel.clearHistory(); break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSearchEdit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
