/*
 * Binds the shop fragment's layout to a ShopViewModel and keeps the search EditText's text in
 * two-way sync with the view model's mEditStringLiveData. The constructor maps the inflated view
 * tree into a thirteen-slot array, hands the typed views to FragmentShopBinding and marks
 * everything dirty. Setting the view model, or a change in the observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and writes the LiveData value into the EditText. Text the user types flows back into
 * the same LiveData through editSearchandroidTextAttrChanged.
 */
package com.garrovio.xiaomohe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.ShopViewModel;

import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Each entry puts the view with that id into the given slot. Slots 3 to 12 become the
        // superclass's typed views; for example, slot 12 becomes the RecyclerView and slot 11 the
        // SmartRefreshLayout.
        sViewsWithIds.put(2131231318, 3);
        sViewsWithIds.put(2131231305, 4);
        sViewsWithIds.put(2131232194, 5);
        sViewsWithIds.put(R.id.textView24, 6);
        sViewsWithIds.put(2131232191, 7);
        sViewsWithIds.put(R.id.textView32, 8);
        sViewsWithIds.put(2131232147, 9);
        sViewsWithIds.put(2131232189, 10);
        sViewsWithIds.put(2131231850, 11);
        sViewsWithIds.put(2131231768, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept only so its tag can be cleared; no binding expression here writes to it.
     */
    @NonNull
    private final AppBarLayout mboundView2;
    // Inverse Binding Event Handlers
    // pushes the text typed into editSearch back into viewmodel.mEditStringLiveData
    private InverseBindingListener editSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editSearchText = TextViewBindingAdapter.getTextString(editSearch);
            ShopViewModel viewmodel = mViewmodel;
            // Edits made before a view model is set, or while its LiveData is null, are dropped.
            if (viewmodel != null) {
                StringLiveData viewmodelMEditStringLiveData = viewmodel.getMEditStringLiveData();
                if (viewmodelMEditStringLiveData != null) {
                    // This LiveData is the one registered as local field 0, so the write comes
                    // back through onFieldChange as dirty flag 0x1 and triggers another text pass.
                    viewmodelMEditStringLiveData.setValue(editSearchText);
                }
            }
        }
    };

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the LiveData, registered as local field 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The constructor clears the marker tags on slots 1, 0 and 2 once mapping has found them.
        this.editSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass both writes the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone already passes both of
                // executeBindings' checks, so earlier bits are not needed.
                mDirtyFlags = 0x4L;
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
        // Variable id 5 is viewmodel, the same id passed to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (5 == variableId) {
            setViewmodel((com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.ShopViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The 0x2 bit falls inside mask 0x7, so the next pass re-reads and re-registers the
            // LiveData. The watcher is not reattached, because 0x4 is not set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData passed to updateLiveDataRegistration(0, ...).
                return onChangeViewmodelMEditStringLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMEditStringLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMEditStringLiveData, int fieldId) {
        // Only fieldId 0 marks the text dirty. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMEditStringLiveDataGetValue = null;
        com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.ShopViewModel viewmodel = mViewmodel;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMEditStringLiveData = null;

        // 0x7 covers all three flags, so any of them re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.mEditStringLiveData
                    viewmodelMEditStringLiveData = viewmodel.getMEditStringLiveData();
                }
                // This runs even when the LiveData is null, so a replaced or cleared view model
                // stops driving this view.
                updateLiveDataRegistration(0, viewmodelMEditStringLiveData);


                // With no view model or no LiveData, the value stays null and null is passed to
                // setText.
                if (viewmodelMEditStringLiveData != null) {
                    // read viewmodel.mEditStringLiveData.getValue()
                    viewmodelMEditStringLiveDataGetValue = viewmodelMEditStringLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewmodelMEditStringLiveDataGetValue);
        }
        // The watcher is installed only on a full invalidation, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three plain callbacks are null. Only the inverse listener is given, so each text
            // change reaches editSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mEditStringLiveData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
