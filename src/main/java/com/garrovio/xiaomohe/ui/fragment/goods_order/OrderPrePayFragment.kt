/*
 * Shows the confirmation step before payment. It reads item, goods, product, quantity and type id
 * lists from the arguments, asks OrderPrePayViewModel for a pre-pay summary, and fills the
 * address, price and goods views from it. A coupon dialog is rebuilt from each successful summary,
 * and its callbacks recompute the payable amount and keep couponId and userCouponId up to date.
 * The address comes from the summary or from mAddressLiveData, and both paths store the address id
 * in the tag of tvUsername. Submitting sends the lists, the message, that id and the coupon ids,
 * then moves on to payment.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.app.ext.numberformat
import com.garrovio.xiaomohe.app.ext.showError
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.app.weight.DiscountsDialog
import com.garrovio.xiaomohe.app.weight.DiscountsOnClickListener
import com.garrovio.xiaomohe.databinding.FragmentOrderPaymentBinding
import com.garrovio.xiaomohe.ui.fragment.goods_order.adapter.OrderGoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.LiveDataViewModel
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.OrderPrePayViewModel
import com.kingja.loadsir.core.LoadService

import java.math.BigDecimal

import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.demo.app.ext.mAddressLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.setonFastClickener
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class OrderPrePayFragment: BaseFragment<OrderPrePayViewModel,FragmentOrderPaymentBinding>() {

    /**
     * These five lists are filled from the arguments; every request substitutes an empty list when
     * one of them is null.
     */
    var mIdList : ArrayList<Int>? = null
    var mGoodsId : ArrayList<Int>? = null
    var mProductId : ArrayList<Int>? = null
    var number : ArrayList<Int>? = null
    var type : ArrayList<Int>? = null


    private lateinit var loadsir: LoadService<Any>

    private val mAddressViewModel : LiveDataViewModel by viewModels()

    var mGoodsAdapter = OrderGoodsListAdapter()

    /**
     * Stays null until the first successful summary, so until then a tap on textView30 shows
     * nothing.
     */
    var mDiscountsDialog : DiscountsDialog ?= null

    /**
     * Both coupon ids are seeded from the summary, replaced by the dialog's choice, and set to 0
     * by onNotSelect; orderSubmit sends whatever they hold.
     */
    var couponId = 0
    var userCouponId = 0


    override fun layoutId(): Int = R.layout.fragment_order_payment

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            nav().navigateUp()
        }
        view?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.order_not_pay)
        // The lambda shows the loading state and repeats the same getOrderRepay call. loadsir is a
        // lateinit read by the summary observer, so it is assigned here before the request at 83
        // goes out.
        loadsir = loadServiceInit(view?.findViewById<ConstraintLayout>(R.id.viewGourp)!!) {
            loadsir.showLoading()
            mViewModel.getOrderRepay(mIdList?: arrayListOf(),mGoodsId?: arrayListOf(),mProductId?: arrayListOf(),
                type?: arrayListOf() ,number?: arrayListOf())
        }
        // The summary is requested only when arguments exist; without them the lists stay null.
        arguments?.run {
            mIdList = getIntegerArrayList("id")
            mGoodsId = getIntegerArrayList("goodsId")
            number = getIntegerArrayList("number")
            mProductId = getIntegerArrayList("products")
            type = getIntegerArrayList("type")
            mViewModel.getOrderRepay(mIdList?: arrayListOf(),mGoodsId?: arrayListOf(),mProductId?: arrayListOf(),type?: arrayListOf(),number?: arrayListOf())
        }
        view?.findViewById<RecyclerView>(R.id.rvGoodsList)!!.init(GridLayoutManager(context,3),mGoodsAdapter,false)

        view?.findViewById<TextView>(R.id.tvCommit)?.setOnClickListener {
            // A non-empty tvUsername means an address was filled in by 142 or 156, and both of
            // those also put the address id into its tag, which is read as an Int below.
            if(view?.findViewById<TextView>(R.id.tvUsername)?.text?.isNotEmpty() == true){
                // 判断是否有收获地址
                mViewModel.orderSubmit(mIdList?: arrayListOf(),mGoodsId?: arrayListOf(),mProductId?: arrayListOf(),
                    number?: arrayListOf(),type?: arrayListOf(),view?.findViewById<EditText>(R.id.editRepayMessage)?.text.toString(),
                    view?.findViewById<TextView>(R.id.tvUsername)?.tag as Int,couponId,userCouponId)
            }else{
                toast("请选择地址")
            }

        }
        // Any dialog instance already attached to the fragment manager is removed first, so that
        // show can add it again.
        view?.findViewById<TextView>(R.id.textView30)?.setonFastClickener {
            fragmentManager?.run {
                if (mDiscountsDialog!=null){
                    beginTransaction().remove(mDiscountsDialog!!).commit()
                }
                mDiscountsDialog?.show(this,"")
            }
        }

        // Both the empty-address button and the filled address card open the same address picker
        // with the same bundle.
        view?.findViewById<TextView>(R.id.tvAddressBtn)?.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("Ads", 1)
            }
            nav().navigateAction(R.id.payment_to_selectAddress, bundle)
        }

        view?.findViewById<ConstraintLayout>(R.id.constraintLayout)?.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("Ads", 1)
            }
            nav().navigateAction(R.id.payment_to_selectAddress, bundle)
        }
        addfooter()

    }

    private fun addfooter(){

    }


    override fun createObserver() {
        super.createObserver()
        // A tap opens the full goods list only when the adapter holds more than one item, passing
        // the whole summary data.
        mGoodsAdapter.setOnItemClickListener { adapter, _, _ ->
            if (adapter.data.size>1){
                val bundle = Bundle()
                bundle.putSerializable("data",mViewModel.mRePayLiveData.value?.data)
                nav().navigateAction(R.id.payment_to_orderGoodsList,bundle)
            }
        }

        // Fills the same views as the summary branch at 153-159. Whichever of the two arrives last
        // decides the displayed address and the id sent on submit.
        mAddressLiveData.observe(this){
            view?.findViewById<ConstraintLayout>(R.id.constraintLayout)?.visible()
            view?.findViewById<TextView>(R.id.tvAddressBtn)?.gone()
            view?.findViewById<TextView>(R.id.tvUsername)?.text = it.name
            view?.findViewById<TextView>(R.id.tvUsername)?.tag = it.id
            view?.findViewById<TextView>(R.id.tvUserAdrDetails)?.text = "${it.province}${it.city}${it.county}${it.addressDetail}"
            view?.findViewById<TextView>(R.id.tvUserPhone)?.text = it.tel

        }
        mViewModel.mRePayLiveData.observe(this){resultState ->
            if (resultState.isSuccess) {

                loadsir.showSuccess()
                resultState.data?.run {
                    // An addressId of 0 means the summary has no address, so the card is hidden
                    // and the pick button is shown.
                    if(addressId != 0){
                        view?.findViewById<ConstraintLayout>(R.id.constraintLayout)?.visible()
                        view?.findViewById<TextView>(R.id.tvAddressBtn)?.gone()
                        view?.findViewById<TextView>(R.id.tvUsername)?.text = checkedAddress.name
                        view?.findViewById<TextView>(R.id.tvUsername)?.tag = checkedAddress.id
                        view?.findViewById<TextView>(R.id.tvUserAdrDetails)?.text = "${checkedAddress.province}${checkedAddress.city}${checkedAddress.county}${checkedAddress.addressDetail}"
                        view?.findViewById<TextView>(R.id.tvUserPhone)?.text = checkedAddress.tel
                    }else{
                        view?.findViewById<ConstraintLayout>(R.id.constraintLayout)?.gone()
                        view?.findViewById<TextView>(R.id.tvAddressBtn)?.visible()
                    }
                    if (couponPrice.isNotEmpty()){
                        view?.findViewById<TextView>(R.id.tvDiscountsMoney)?.text = "-¥${couponPrice}"
                    }else{
                        view?.findViewById<TextView>(R.id.tvDiscountsMoney)?.text = "-¥${couponPrice}"
                    }
                    // A fresh dialog is built for every successful summary, carrying its data, so
                    // the dialog always lists the coupons of the latest response.
                    val bundle = Bundle()
                    bundle.putSerializable("discounts",mViewModel.mRePayLiveData.value?.data)
                    mDiscountsDialog = DiscountsDialog()
                    mDiscountsDialog!!.arguments = bundle
                    mDiscountsDialog!!.mDiscountListener = object : DiscountsOnClickListener{
                        override fun onClickListener(discounts: CouponVo) {
                            mViewModel.mRePayLiveData.value?.run {
                                data?.run {
                                    // Payable amount = goods total − coupon discount − VIP price.
                                    // For example, "100.00" − "10.00" − "5.00" gives 85.00 before
                                    // numberFormat.
                                    view?.findViewById<TextView>(R.id.tvRepayMoney)?.text = "待支付：${BigDecimal(goodsTotalPrice).subtract(BigDecimal(discounts.discount)).subtract(BigDecimal(vipPrice)).toString().numberFormat()}"
                                    view?.findViewById<TextView>(R.id.tvDiscountsMoney)?.text = "-¥${discounts.discount.numberFormat()}"
                                    view?.findViewById<TextView>(R.id.tvOrderPrice)?.text = "订单合计：¥${BigDecimal(goodsTotalPrice).subtract(BigDecimal(discounts.discount.numberFormat())).subtract(BigDecimal(vipPrice)).setScale(2)}"
                                    // The chosen coupon's cid and id are kept for orderSubmit.
                                    this@OrderPrePayFragment.couponId = discounts.cid
                                    this@OrderPrePayFragment.userCouponId = discounts.id
                                }
                            }

                        }

                        override fun onNotSelect() {

                            mViewModel.mRePayLiveData.value?.run {
                                data?.run {

                                    view?.findViewById<TextView>(R.id.tvRepayMoney)?.text = "待支付：${goodsTotalPrice.numberFormat()}"
                                    // With no coupon, the payable amount is goods total − VIP
                                    // price. For example, 100.00 − 5.00 gives 95.00, and the
                                    // discount line shows zero.
                                    view?.findViewById<TextView>(R.id.tvRepayMoney)?.text = "待支付：${BigDecimal(goodsTotalPrice).subtract(BigDecimal(vipPrice)).toString().numberFormat()}"
                                    view?.findViewById<TextView>(R.id.tvDiscountsMoney)?.text = "-¥0.00"
                                    view?.findViewById<TextView>(R.id.tvOrderPrice)?.text = "订单合计：¥${BigDecimal(goodsTotalPrice).subtract(BigDecimal(vipPrice)).setScale(2)}"

                                    // Zero in both ids is the no-coupon state that orderSubmit
                                    // sends.
                                    this@OrderPrePayFragment.couponId = 0
                                    this@OrderPrePayFragment.userCouponId = 0

                                }
                            }
                        }

                    }

                    view?.findViewById<TextView>(R.id.tvGoodsPrice)?.text = goodsTotalPrice
                    // At first the summary's own orderTotalPrice is shown; only the dialog
                    // callbacks recompute it locally.
                    view?.findViewById<TextView>(R.id.tvRepayMoney)?.text = "待支付:$orderTotalPrice"
                    view?.findViewById<TextView>(R.id.tvOrderPrice)?.text = "订单合计：¥$orderTotalPrice"

                    // Copies the coupon the server pre-selected, so submitting without opening the
                    // dialog still uses it.
                    this@OrderPrePayFragment.couponId = couponId
                    this@OrderPrePayFragment.userCouponId = userCouponId
                    // VIP users also see the original goods total, struck through, next to the VIP
                    // badge.
                    if (CacheUtil.isVip()){
                        view?.findViewById<TextView>(R.id.tvNotVipPrice)?.text = goodsTotalPrice.numberformat().toString()
                        view?.findViewById<TextView>(R.id.tvNotVipPrice)?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        view?.findViewById<ImageView>(R.id.ivUserIsVip)?.visible()
                        view?.findViewById<TextView>(R.id.tvNotVipPrice)?.visible()
                    }
                    // Replaces the text set at 206 with goods total − VIP price, such as 100.00 −
                    // 5.00 = 95.00.
                    view?.findViewById<TextView>(R.id.tvGoodsPrice)?.text = "${BigDecimal(goodsTotalPrice).subtract(BigDecimal(vipPrice))}"
                    mGoodsAdapter.setList(checkedGoodsList)

                    // When the summary carries buyContent, its content is shown in an alert whose
                    // confirm button only dismisses it.
                    if (buyContent!= null){
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage(buyContent.content)
                            .setPositiveButton("确认"
                            ) { _, _ ->
                            }
                        builder.show()

                    }

                }
            } else {
                // On failure, the error is shown through the load service, whose retry runs the
                // lambda from 72.
                loadsir.showError(resultState.errorMsg)
            }
        }
        mViewModel.mSubmitLiveData.observe(this){ resultState ->
            if (resultState.isSuccess) {

                val bundle = Bundle()
                // A successful submit without an orderId throws instead of navigating.
                bundle.putInt("orderId",resultState.data?.orderId?: throw NullPointerException())
                bundle.putString("money", resultState.data?.orderTotalPrice)
                // endTime records the moment of submission in epoch milliseconds for the payment
                // screen.
                bundle.putLong("endTime",System.currentTimeMillis())
                nav().navigateAction(R.id.prepay_to_paymentFragment,bundle)
            } else {
                toast(resultState.errorMsg)
            }
        }
    }
}
