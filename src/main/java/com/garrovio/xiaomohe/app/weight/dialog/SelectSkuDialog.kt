/*
 * A bottom-sheet dialog where the shopper picks goods attributes and a quantity, then hands the
 * choice to an OnItemClickListener as either "go to order" or "add to cart". onViewCreated fills
 * the views from mUiData, gives that data to CountChooseAdapter and subscribes to two shared
 * LiveData values. When a new selection arrives through showPriceAndSku, it is applied at once if
 * tvSelectSize still shows "商家配码". Otherwise the model and sku are parked in fields and
 * CancelSizeDialog asks first, calling back setOnCommitListener or setOnCancelListener. Whether
 * the label reads "商家配码" is the type flag passed to every listener callback.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.data.Sku.BaseSkuModel
import com.garrovio.xiaomohe.data.Sku.CountChooseAdapter
import com.garrovio.xiaomohe.data.Sku.FloatUtils
import com.garrovio.xiaomohe.data.Sku.GlideUtils
import com.garrovio.xiaomohe.data.Sku.UiData
import com.garrovio.xiaomohe.data.Sku.onViewChange

import me.hgj.jetpackmvvm.demo.app.ext.showAddCartLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.ext.userSizeLiveData
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * mUiData is read with !! in several places, so its authisoty and base SKU model must be set
 * before the view is created. isSelectSize decides whether user-size updates replace the
 * tvSelectSize label.
 */
class SelectSkuDialog(
    var mUiData: UiData = UiData(),
    var isSelectSize: Boolean = false
) : DialogFragment(), onViewChange,CommonDialog.DialogOnClicklistener {
    lateinit var mAdapter: CountChooseAdapter
    var listener: OnItemClickListener? = null

    /**
     * Pending selection held while CancelSizeDialog is open; setOnCommitListener applies it, and
     * nothing happens if it is still null.
     */
    var baseSkuModel:BaseSkuModel? = null
    var sku:String = ""

    /**
     * Set in updateView when the sku text contains "已选： ". While it is false and the label is
     * "商家配码", bottomOnClick refuses to continue.
     */
    var isAllChoose:Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is configured here, before the inflated view becomes the dialog's content,
        // because requestFeature must be called before content is set.
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.windowAnimations = R.style.bottomSheet_animation
        dialog!!.window!!.attributes = params
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.shop_tab_dialog, container, false)
    }

    /**
     * Stretches the window to full screen each time the dialog resumes, after the bottom placement
     * chosen in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog?.window?.attributes?.let {
            it.gravity = Gravity.RIGHT or Gravity.BOTTOM
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created after a rotation or process restore, it has neither the goods data nor the
        // listener, so it closes; the goods screen opens a new one.
        if (savedInstanceState != null) return dismiss()
        //如果都没有选择过尺寸弹窗数据，如果为正品，弹出尺寸弹窗
        if(!CacheUtil.getGoodsAuthSize()&& mUiData.authisoty!!){
            GoodsAuthSizeDialog().show(childFragmentManager,"")
        }

        //是否显示正品鉴定尺寸
        if(mUiData.authisoty!!){
            requireView().findViewById<LinearLayout>(R.id.layoutAuthSize).visible()
            requireView().findViewById<TextView>(R.id.tvAuthSize).visible()
        }else{
            requireView().findViewById<LinearLayout>(R.id.layoutAuthSize).gone()
            requireView().findViewById<TextView>(R.id.tvAuthSize).gone()

        }
        // The adapter receives the data and hide mode before it is attached. The first price shown
        // is the base model's unformatted price; updateView later shows two decimals.
        mAdapter = CountChooseAdapter(requireContext(),mUiData.authisoty)
        mAdapter.add(mUiData)
        mAdapter.setHide(mUiData.isHide())
        requireView().findViewById<TextView>(R.id.select_price_tv).text =
            "¥"+mUiData.getBaseSkuModel()!!.getPrice().toString()
        requireView().findViewById<RecyclerView>(R.id.sku_rv).layoutManager = LinearLayoutManager(context
        )
        requireView().findViewById<RecyclerView>(R.id.sku_rv).adapter = mAdapter
        mAdapter.notifyDataSetChanged()


        //用户尺寸配置监听
        requireView().findViewById<TextView>(R.id.tvSelectSize).setOnClickListener {
            //商家配码
            listener?.let {
                dismiss()
                listener?.selectUserSize()
            }
        }
        GlideUtils.showasPhoto(requireContext(),mUiData.getBaseSkuModel()!!.getPicture(),requireView().findViewById(R.id.select_iv))

        //确认支付
        requireView().findViewById<TextView>(R.id.tvGoPay).setOnClickListener {
            bottomOnClick(it)
        }
        //加入购物车
        requireView().findViewById<TextView>(R.id.tvADdShopCar).setOnClickListener {
            bottomOnClick(it)
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
             dismiss()
        }

        //获取用户尺寸
        userSizeLiveData.observe(this, { bean ->
            Log.i("监听设备", "onViewCreated: " )
            if(isSelectSize){
                requireView().findViewById<ImageView>(R.id.ivAuthSize).gone()
                requireView().findViewById<TextView>(R.id.tvSelectSize).background = null
                requireView().findViewById<TextView>(R.id.tvSelectSize).text = bean.height.toString()+","+ bean.weight.toString()+","+ bean.fingerSize+"(mm),"+ bean.finesseSize+"(cm)," +bean.figure
            }
        })


        // Sets the initial button from the current value, which must be non-null. The observer
        // below applies later changes: true shows add-to-cart, false shows pay.
        if(showAddCartLiveData.value!!){
            requireView().findViewById<TextView>(R.id.tvGoPay).gone()
            requireView().findViewById<TextView>(R.id.tvADdShopCar).visible()
        }else{
            requireView().findViewById<TextView>(R.id.tvGoPay).visible()
            requireView().findViewById<TextView>(R.id.tvADdShopCar).gone()
        }
        showAddCartLiveData.observe(this){
            if(it){
                requireView().findViewById<TextView>(R.id.tvGoPay).gone()
                requireView().findViewById<TextView>(R.id.tvADdShopCar).visible()
            }else{
                requireView().findViewById<TextView>(R.id.tvGoPay).visible()
                requireView().findViewById<TextView>(R.id.tvADdShopCar).gone()
            }
        }


    }

    /**
     * In hide mode, having a listener only closes the dialog, and dismiss reports cancel.
     * Otherwise the footer view must exist. The dialog is then dismissed and exactly one of
     * onGoSureOrder or onaddGoodsSku is called. Each gets the current SKU's formatNum (or "" when
     * null), the adapter quantity and the label flag.
     */
    fun bottomOnClick(view:View){
        if (mAdapter.isHide) {
            if (listener != null && mAdapter != null) {
                dismiss();
            }else{
                Toast.makeText(context, "请选择商品属性！", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (listener != null && mAdapter != null && mAdapter.standardFootView !=null) {
                if (!isAllChoose &&  requireView().findViewById<TextView>(R.id.tvSelectSize).text == "商家配码") {
                    toast("请选择商品属性")
                    return
                }
                dismiss();
                if (view.id == R.id.tvGoPay) {
                    listener?.onGoSureOrder(mUiData.currentskumodel!!.formatNum?: "",mAdapter.number,requireView().findViewById<TextView>(R.id.tvSelectSize).text == "商家配码")
                    return
                }

                listener?.onaddGoodsSku(mUiData.currentskumodel!!.formatNum?: "",mAdapter.number,requireView().findViewById<TextView>(R.id.tvSelectSize).text == "商家配码")
            }else {
                Toast.makeText(context, "请选择商品属性！", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //设置显示View的接口
    interface OnItemClickListener {
        //点击确定的时候，数据变了，要更新上去
        fun onClickOKPop(skuId:String, number:Int,message:String,type:Boolean);

        fun onGoSureOrder(products:String, number:Int,type:Boolean);

        fun onaddGoodsSku(products:String, number:Int,type:Boolean);//加入购物车

        //点击取消的时候，直接把原来的数据传过去
        fun onClickCancel(type:Boolean);

        fun cancel(type:Boolean);

        fun selectUserSize();//用户尺寸
    }

    /**
     * Every call here, including the one before an order or cart callback, reports cancel with the
     * current label flag.
     */
    override fun dismiss() {
        super.dismiss()
        listener?.let {
            listener?.cancel( requireView().findViewById<TextView>(R.id.tvSelectSize).text == "商家配码")
        }
    }

    /**
     * Only acts while the dialog is resumed, and any exception is swallowed. A user-chosen size
     * label triggers the confirmation dialog. The default label applies the selection directly.
     */
    override fun showPriceAndSku(baseSkuModel: BaseSkuModel,sku:String){
        try {
            if(isResumed){
                if(requireView().findViewById<TextView>(R.id.tvSelectSize).text != "商家配码"){
                    this.baseSkuModel = baseSkuModel
                    this.sku = sku
                   CancelSizeDialog().apply {
                       listener = this@SelectSkuDialog
                       show(childFragmentManager,"")

                   }
                }else{
                    updateView(baseSkuModel,sku)
                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * The selected SKU's picture is shown if it is non-empty, otherwise the base picture. Example:
     * price 12.345 is shown as "¥" followed by the two-decimal result of FloatUtils.
     */
    private fun updateView(baseSkuModel: BaseSkuModel, sku: String){
        if(baseSkuModel.getPicture()!!.isNotEmpty()){
            GlideUtils.showasPhoto(context,baseSkuModel.getPicture(),requireView().findViewById(R.id.select_iv))
        }else{
            GlideUtils.showasPhoto(context,mUiData.getBaseSkuModel()!!.getPicture(),requireView().findViewById(R.id.select_iv))
        }
        requireView().findViewById<TextView>(R.id.select_price_tv).text =
            "¥"+FloatUtils.decimalPlace(baseSkuModel.getPrice(),2).toString()
        requireView().findViewById<TextView>(R.id.choose_title).text =
            sku
        requireView().findViewById<TextView>(R.id.Stock_tv).text =
            "库存"+baseSkuModel.getStock().toString()+"件"
        mAdapter.setState(2)
        isSelectSize = false
        isAllChoose = sku.contains("已选： ")

        // The size is reset to the "商家配码" default. So the flag passed to onClickOKPop or
        // onClickCancel just below is always true.
        requireView().findViewById<ImageView>(R.id.ivAuthSize).visible()
        requireView().findViewById<TextView>(R.id.tvSelectSize).text = "商家配码"
        requireView().findViewById<TextView>(R.id.tvSelectSize).background = requireContext().getDrawable(R.drawable.bg_black_strake_radius8)
        if(listener!=null){
            // A SKU without formatNum is reported as a cancel instead of a confirmed choice.
            if(baseSkuModel.formatNum !=null){
                listener?.onClickOKPop(
                    baseSkuModel.formatNum!!,
                    mAdapter.number,
                    sku,
                    requireView().findViewById<TextView>(R.id.tvSelectSize).text == "商家配码"
                )
            }else{
                listener?.onClickCancel(requireView().findViewById<TextView>(R.id.tvSelectSize).text == "商家配码")
            }
        }
    }

    /**
     * Marks each attribute member 0 (selectable) when result holds a SKU for its member id with
     * stock above zero, and 2 otherwise. Example: a missing id, or stock 0, gives 2. The entities
     * are changed in place, and the same UiData is returned.
     */
    fun initDataTwo(mUiData: UiData): UiData {
        val adapters = mUiData.adapters
        for (i in adapters.indices) {
            for (i1 in adapters[i].getAttributeMembersEntities().indices) {
                var entity = adapters[i].getAttributeMembersEntities().get(
                    i1
                )
                val skuModel =
                    mUiData.result.get(entity.getAttributeMemberId().toString())
                if (skuModel == null) {
                    entity.setStatus(2)
                    continue
                }
                if (skuModel.stock > 0) {
                    entity.setStatus(0)

                } else {
                    entity.setStatus(2)
                }
            }
        }
         return mUiData
    }


    /**
     * After the size-change confirmation is declined, availability is recomputed and redrawn. The
     * parked selection and the size label stay as they were.
     */
    override fun setOnCancelListener() {
        mUiData = initDataTwo(mUiData)
        mAdapter.add(mUiData)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * After confirmation, the parked selection is applied, which also resets the size label to the
     * default.
     */
    override fun setOnCommitListener() {
        if(baseSkuModel!=null){
            updateView(baseSkuModel!!,sku)
        }
    }



}
