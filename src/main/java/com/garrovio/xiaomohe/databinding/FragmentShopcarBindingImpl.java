/*
 * Binds the shopping-cart layout to a ShopCarFragment click handler and a ShopCarViewModel. It
 * copies four of the view model's LiveData values into views and sends four kinds of click back to
 * the fragment or the view model. Setters and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the LiveData that changed, moves its observers into local slots 0–3, and writes text,
 * visibility and listeners. Clicks come in through OnClickListener objects tagged 1–4 and reach
 * _internalCallbackOnClick, which reads the current handler and view model at click time.
 */
package com.garrovio.xiaomohe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.generated.callback.OnClickListener;

public class FragmentShopcarBindingImpl extends FragmentShopcarBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the array that mapBindings fills. The slot numbers must match
        // the casts in the private constructor; for example, ivAllSelect at slot 9 becomes the
        // first view argument. Slots 0–5 are not listed here, and the constructor clears the tags
        // on those views after mapping.
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.textView18, 7);
        sViewsWithIds.put(R.id.layout_shopcar_bottom, 8);
        sViewsWithIds.put(R.id.ivAllSelect, 9);
        sViewsWithIds.put(R.id.tvAllSelect, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        // This entry uses a raw id value instead of an R.id constant. It still maps to slot 12,
        // which the constructor casts to a RecyclerView.
        sViewsWithIds.put(2131231766, 12);
        sViewsWithIds.put(R.id.rvLikeGoods, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view from slot 1. It shows the top-right string LiveData, and a click on it runs
     * listener source 1 (viewmodel.editGoodsInfo).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the view tree under root and fills a 14-element array (slots 0–13). That
     * array is then passed to the private constructor.
     */
    public FragmentShopcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShopcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each LiveData registration slot 0–3 used by
        // onFieldChange and executeBindings. The casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that this class writes to after mapping, including the root
        // and mboundView1.
        this.layoutAllSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddCollect.setTag(null);
        this.tvAllGoodsPrice.setTag(null);
        this.tvShopcarGobuy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        // Sets only flag 0x40, yet every branch of executeBindings still runs. Each mask (0x61,
        // 0x62, 0x64, 0x68) includes 0x40; for example, 0x40 & 0x61 = 0x40, which is not zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. Any pending bits are dropped, but 0x40 alone
                // selects every binding, so no update is lost.
                mDirtyFlags = 0x40L;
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
        // Variable id 2 goes to setOnclick and id 5 goes to setViewmodel. Any other id returns
        // false, so the caller can tell the variable was not accepted. An object of the wrong type
        // for id 2 or 5 throws ClassCastException at the cast.
        if (2 == variableId) {
            setOnclick((com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment) variable);
        }
        else if (5 == variableId) {
            setViewmodel((com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment Onclick) {
        // Flag 0x10 appears in no mask in executeBindings, so a new click handler re-renders
        // nothing. The click path reads mOnclick when each click happens.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel Viewmodel) {
        // Flag 0x20 is part of every view-model mask, so a new view model re-reads all four
        // LiveData and moves the observers onto the new objects.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is the top-right
        // string (0x1), 1 is the goods price (0x2), 2 is the selected-goods text (0x4) and 3 is
        // the edit flag (0x8). An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMtopRightStringLiveData((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelMGoodsPrice((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelMSelectGoods((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelMIsEditLiveData((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMtopRightStringLiveData(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMtopRightStringLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMGoodsPrice(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMGoodsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMSelectGoods(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMSelectGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMIsEditLiveData(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewmodelMIsEditLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the rest of this pass sets fresh bits and schedules another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMtopRightStringLiveDataGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMtopRightStringLiveData = null;
        com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment onclick = mOnclick;
        java.lang.String viewmodelMGoodsPriceGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMGoodsPrice = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelMSelectGoods = null;
        com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEditLiveDataGetValue = false;
        int viewmodelIsEditBoolean0Visible8 = 0;
        java.lang.String viewmodelMSelectGoodsGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewmodelMIsEditLiveData = null;

        // 0x6f covers the four LiveData bits (0x0f), a new view model (0x20) and a full invalidate
        // (0x40). Only a new click handler (0x10) skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs when the top-right LiveData changed, the view model was replaced, or everything
            // was invalidated. With a null view model, the LiveData stays null, slot 0 drops its
            // old observer, and the text is set to null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mtopRightStringLiveData
                        viewmodelMtopRightStringLiveData = viewmodel.getMtopRightStringLiveData();
                    }
                    updateLiveDataRegistration(0, viewmodelMtopRightStringLiveData);


                    if (viewmodelMtopRightStringLiveData != null) {
                        // read viewmodel.mtopRightStringLiveData.getValue()
                        viewmodelMtopRightStringLiveDataGetValue = viewmodelMtopRightStringLiveData.getValue();
                    }
            }
            // Same pattern for the goods price: bit 0x2, slot 1, written to tvAllGoodsPrice.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mGoodsPrice
                        viewmodelMGoodsPrice = viewmodel.getMGoodsPrice();
                    }
                    updateLiveDataRegistration(1, viewmodelMGoodsPrice);


                    if (viewmodelMGoodsPrice != null) {
                        // read viewmodel.mGoodsPrice.getValue()
                        viewmodelMGoodsPriceGetValue = viewmodelMGoodsPrice.getValue();
                    }
            }
            // Same pattern for the selected-goods text: bit 0x4, slot 2, written to
            // tvShopcarGobuy.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mSelectGoods
                        viewmodelMSelectGoods = viewmodel.getMSelectGoods();
                    }
                    updateLiveDataRegistration(2, viewmodelMSelectGoods);


                    if (viewmodelMSelectGoods != null) {
                        // read viewmodel.mSelectGoods.getValue()
                        viewmodelMSelectGoodsGetValue = viewmodelMSelectGoods.getValue();
                    }
            }
            // Same pattern for the edit flag: bit 0x8, slot 3. Its value controls the visibility
            // of tvAddCollect.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mIsEditLiveData
                        viewmodelMIsEditLiveData = viewmodel.getMIsEditLiveData();
                    }
                    updateLiveDataRegistration(3, viewmodelMIsEditLiveData);


                    // safeUnbox turns a null Boolean into false. A missing view model, a missing
                    // LiveData or an unset value therefore all lead to GONE.
                    if (viewmodelMIsEditLiveData != null) {
                        // read viewmodel.mIsEditLiveData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEditLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMIsEditLiveData.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEditLiveDataGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEditLiveDataGetValue ? View.VISIBLE : View.GONE
                    viewmodelIsEditBoolean0Visible8 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMIsEditLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidate, because the listener objects never
            // change after construction.
            this.layoutAllSelect.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback8);
            this.tvAddCollect.setOnClickListener(mCallback11);
            this.tvShopcarGobuy.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelMtopRightStringLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // tvAddCollect is visible only while the edit flag is true; otherwise it is GONE and
            // takes no layout space.
            this.tvAddCollect.setVisibility(viewmodelIsEditBoolean0Visible8);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The view writes are independent of each other, so their order among these blocks
            // does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllGoodsPrice, viewmodelMGoodsPriceGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopcarGobuy, viewmodelMSelectGoodsGetValue);
        }
    }
    /**
     * Reads mViewmodel and mOnclick once into locals at click time, so a handler set after the
     * last rebind is still used. Each case checks for null before calling, and a null target makes
     * the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel.mIsEditLiveData.getValue()
        boolean viewmodelIsEditLiveDataGetValue = false;
        // viewmodel
        com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel.ShopCarViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.mIsEditLiveData
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewmodelMIsEditLiveData = null;
        // onclick != null
        boolean onclickJavaLangObjectNotNull = false;
        com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment onclick = mOnclick;



        switch(sourceId) {
            // Source 1 comes from mboundView1 and calls editGoodsInfo on the view model.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.editGoodsInfo();
                }
                break;
            }
            // Source 3 comes from tvShopcarGobuy. In edit mode it calls deleteGoods; otherwise it
            // calls gotoPayment. If the view model or its edit LiveData is null, neither is
            // called.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // onclick != null
                onclickJavaLangObjectNotNull = (onclick) != (null);
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelMIsEditLiveData = viewmodel.getMIsEditLiveData();

                    // viewmodel.mIsEditLiveData != null
                    viewmodelJavaLangObjectNull = (viewmodelMIsEditLiveData) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // viewmodel.mIsEditLiveData.getValue()
                        viewmodelIsEditLiveDataGetValue = viewmodelMIsEditLiveData.getValue();


                        if (viewmodelIsEditLiveDataGetValue) {
                            // onclick != null
                            onclickJavaLangObjectNotNull = (onclick) != (null);
                            if (onclickJavaLangObjectNotNull) {




                                onclick.deleteGoods();
                            }
                        }
                        else {
                            // onclick != null
                            onclickJavaLangObjectNotNull = (onclick) != (null);
                            if (onclickJavaLangObjectNotNull) {




                                onclick.gotoPayment();
                            }
                        }
                    }
                }
                break;
            }
            // Source 2 comes from layoutAllSelect and calls AllSelect on the fragment.
            case 2: {
                // onclick != null
                onclickJavaLangObjectNotNull = (onclick) != (null);
                if (onclickJavaLangObjectNotNull) {




                    onclick.AllSelect();
                }
                break;
            }
            // Source 4 comes from tvAddCollect and calls addCollect on the fragment. That view is
            // only visible in edit mode.
            case 4: {
                // onclick != null
                onclickJavaLangObjectNotNull = (onclick) != (null);
                if (onclickJavaLangObjectNotNull) {




                    onclick.addCollect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mtopRightStringLiveData
        flag 1 (0x2L): viewmodel.mGoodsPrice
        flag 2 (0x4L): viewmodel.mSelectGoods
        flag 3 (0x8L): viewmodel.mIsEditLiveData
        flag 4 (0x10L): onclick
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.mIsEditLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.mIsEditLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
