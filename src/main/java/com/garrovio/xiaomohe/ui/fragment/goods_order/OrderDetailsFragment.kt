/*
 * Shows one order's details and the actions its current status allows. initView reads orderId from
 * the arguments and asks OrderDetailsViewModel for the order. The observer of orderStateLiveData
 * handles both the loaded order and the flags for delete, confirm, cancel and refund: a set flag
 * leaves the screen, and loaded data fills the views and picks button labels by orderStatus. The
 * click handlers of tvBottomLeft, tvBottomRight and tvGoodsAfter branch on that label text, so
 * each label string must match its handler exactly. Below sits a guess-goods grid with collect
 * toggles, and status 101 also runs a CountDownTimer.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.copy
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.app.ext.scale
import com.garrovio.xiaomohe.app.ext.showError
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.app.utils.transTime
import com.garrovio.xiaomohe.app.utils.transToTimeStamp
import com.garrovio.xiaomohe.app.weight.dialog.CancelOrderDialog
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog
import com.garrovio.xiaomohe.app.weight.dialog.DialogReturnReason
import com.garrovio.xiaomohe.app.weight.dialog.ReturnHintDialog
import com.garrovio.xiaomohe.databinding.FragmentOrderDetailsBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.goods_order.adapter.OrderDetailsAdapter
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.OrderDetailsViewModel
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogOrderInfo
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogisticsBean
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.viewmodel.state.GuessGoodsViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.fragment_order_details.*
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.demo.app.ext.openServiceWindow
import me.hgj.jetpackmvvm.demo.app.ext.toGoodsDetails
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.setonFastClickener
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class OrderDetailsFragment : BaseFragment<OrderDetailsViewModel, FragmentOrderDetailsBinding>() {
    /**
     * Order key read from the arguments; every ViewModel request here (load, refund, confirm,
     * cancel, delete) and the payment bundle use this value.
     */
    var orderId: Int = 0
    private lateinit var loadsir: LoadService<Any>
    /**
     * Rows of the order's own goods; its data list is replaced on each successful load.
     */
    var mGoodsListAdapter: OrderDetailsAdapter = OrderDetailsAdapter()
    /**
     * Bottom grid of guessed goods, whose rows carry a collect toggle.
     */
    private val mFootGoodsAdapter = GoodsListAdapter()
    /**
     * viewModels() scopes both of these to this fragment, so they live as long as it does.
     */
    private val mGuessGoodsListViewModel: GuessGoodsViewModel by viewModels()
    private val mCollectViewModel: CollectViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            orderId = getInt("orderId")
        }
        // The block shows the loading state and requests the order again. The error branch of the
        // state observer shows its message on this same load service.
        loadsir = loadServiceInit(constraintLayout) {
            loadsir.showLoading()
            mViewModel.getOrderDetails(orderId)
        }
        tv_title.text="订单详情"
        iv_back.setOnClickListener {
            nav().navigateUp()
        }
        arguments?.apply {
            orderId = getInt("orderId", 6)
        }
        // Starts the first load; the result arrives only through orderStateLiveData, which
        // createObserver observes.
        mViewModel.getOrderDetails(orderId)
        rvGoodsDetails.init(LinearLayoutManager(requireContext()), mGoodsListAdapter, false)
        rvFootGoods.init(GridLayoutManager(requireContext(), 2), mFootGoodsAdapter, false)
        mGuessGoodsListViewModel.getGuessGoods()
        // A tap on a row opens that row's goods by goodsId, using the adapter's current data at
        // tap time.
        mGoodsListAdapter.setOnItemClickListener { _, _, i ->
            toGoodsDetails(mGoodsListAdapter.data[i].goodsId)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_order_details

    /**
     * Registers every observer and click listener. The listeners read orderStateLiveData.value
     * when clicked and keep no copy, so they act on whatever the last load delivered.
     */
    override fun createObserver() {
        super.createObserver()
        // Each guess-goods emission replaces the whole grid list.
        mGuessGoodsListViewModel.mGoodsListLiveData.observe(this) { list -> mFootGoodsAdapter.setList(list) }
        mFootGoodsAdapter.setCollectClick { item, i ->
            mCollectViewModel.addOrDelGoods(item.id, i, item.isCollect)
        }
        // The emitted Int is used as a position in mFootGoodsAdapter, the same i the collect click
        // passes to addOrDelGoods. The flag is flipped locally and only that row is redrawn:
        // isCollect true at position 3 becomes false, and only row 3 refreshes. An emission that
        // arrives while the list is empty is skipped.
        mCollectViewModel.mIsCollectLiveData.observe(this) {
            if (mFootGoodsAdapter.data.isNotEmpty()) {
                mFootGoodsAdapter.data[it].isCollect = !mFootGoodsAdapter.data[it].isCollect
                mFootGoodsAdapter.notifyItemChanged(it)
            }
        }
        // One state object carries both load and action results. The flags are tested in order
        // (isDelete, sureOrder, isCancel, isRefund), and the first one that is true wins. A failed
        // result of any kind goes to the error view.
        mViewModel.orderStateLiveData.observe(this) {
            if (it.isSuccess) {
                when {
                    it.isDelete -> {
                        toast("删除成功")
                        nav().navigateUp()
                    }
                    it.sureOrder -> {
                        nav().navigateUp()
                    }
                    it.isCancel -> {
                        toast("取消成功")
                        nav().navigateUp()
                    }
                    it.isRefund -> {
                        toast("申请成功")
                        nav().navigateUp()
                    }
                    // Reached only when none of the action flags is set. This is the branch that
                    // renders loaded order data, and it does nothing if mData is null.
                    !it.isRefund -> {
                        it.mData?.let { mData ->
                            tvUserName.text = mData.orderInfo.consignee
                            tvUserAddress.text = mData.orderInfo.address
                            tvUserPhone.text = mData.orderInfo.mobile
                            tvOrderAddTime.text = "下单时间:${mData.orderInfo.addTime}"
                            tvGoodsPrice.text = "¥${mData.orderInfo.goodsPrice.scale()}"
                            tvCouponPrice.text = "¥${mData.orderInfo.couponPrice.scale()}"
                            tvOrderPrice.text = "¥${mData.orderInfo.actualPrice.scale()}"
                            tvOrderId.text = "订单编号:${mData.orderInfo.orderSn}"
                            // Only an exact 0.0 hides the vip rows; any other value, even a tiny
                            // one, is shown scaled.
                            if (mData.orderInfo.vipPrice == 0.0) {
                                tvVipCouponName.gone()
                                tvVipCouponPrice.gone()
                            } else {
                                tvVipCouponPrice.text = "¥${mData.orderInfo.vipPrice.scale()}"
                            }
                            // Counts orderGoods entries, not quantities. Two entries with number 3
                            // each still show 共2件商品.
                            tvGoodsSize.text = "共${mData.orderGoods.size}件商品"
                            mGoodsListAdapter.setList(mData.orderGoods)
                            // General after-sale rule: the button is enabled only for status 0.
                            // Its text is 售后 for 0 or 30, so 30 shows 售后 but stays disabled. Any
                            // other value shows 售后中. The 401/402 branch below overrides this.
                            tvGoodsAfter.isEnabled = (mData.orderInfo.aftersaleStatus == 0)
                            tvGoodsAfter.text =
                                if (mData.orderInfo.aftersaleStatus == 0 || mData.orderInfo.aftersaleStatus == 30) "售后" else "售后中"
                            // Only the first express entry is shown, and the panel is made visible
                            // only when the list is non-empty.
                            if (mData.expressInfo.isNotEmpty()) {
                                constraintLayout3.visible()
                                tvExpressInfo.text = mData.expressInfo[0].context
                                tvExpresstime.text = mData.expressInfo[0].time
                            }
                            tvOrderState.text = mData.orderInfo.orderStatusText
                            // The status branches run after the common fields, so they override
                            // what was set above. For example, 101, 201, 102/103, 202 and 203/204
                            // hide the express panel even when express info exists. A status with
                            // no branch keeps the button state already on screen or from the
                            // layout.
                            when (mData.orderInfo.orderStatus) {
                                // Labels 取消订单 and 去付款 are the texts the bottom click handlers look
                                // for. The timer counts from the order's addTime.
                                101 -> {
                                    tvBottomLeft.text = "取消订单"
                                    tvBottomRight.text = "去付款"
                                    tvGoodsAfter.gone()
                                    tvBottomLeft.visible()
                                    tvBottomRight.visible()
                                    layoutOrderRepay.visible()
                                    tvOrderRePayMoney.visible()
                                    constraintLayout3.gone()
                                    // The repay amount is actualPrice passed through numberFormat,
                                    // while the price rows above use scale.
                                    tvOrderRePayMoney.text = mData.orderInfo.actualPrice.numberFormat().toString()
                                    toTimer(mData.orderInfo.addTime.transToTimeStamp())
                                }
                                401, 402 -> {
                                    // Unlike the general rule, statuses 8 and 9 are also allowed
                                    // here. A status of 8 shows an enabled 售后, where the rule
                                    // above would have shown a disabled 售后中.
                                    if (mData.orderInfo.aftersaleStatus == 0 || mData.orderInfo.aftersaleStatus == 9 || mData.orderInfo.aftersaleStatus == 8 || mData.orderInfo.aftersaleStatus == 30) {
                                        tvGoodsAfter.visible()
                                        tvGoodsAfter.text = "售后"
                                        tvGoodsAfter.isEnabled = true
                                    } else {
                                        tvGoodsAfter.visible()
                                        tvGoodsAfter.text = "售后中"
                                        tvGoodsAfter.isEnabled = false
                                    }
                                    tvBottomLeft.text = "查看物流"
                                    tvBottomLeft.visible()
                                    tvBottomRight.gone()
                                }
                                // Replaces the server's status text with a fixed one. It puts the
                                // shipping deadline and compensate amount into tvOrderFinishTime,
                                // the same view the payment timer writes to.
                                201 -> {
                                    tvOrderState.text = "等待商家发货"
                                    layoutOrderRepay.visible()
                                    tvMoneyMsg.gone()
                                    tvOrderFinishTime.text =
                                        "若卖家在${mData.orderInfo.shipExpireTime}之前未将商品寄出，并未给予您通知，平台将给予卖家违规处罚并扣除卖家违约金${mData.orderInfo.compensate}元，平台会将商家的违约金转化为无门槛优惠券发放到您的账户(特殊商品除外)"
                                    tvBottomLeft.visible()
                                    tvBottomLeft.text = "提醒发货"
                                    tvBottomLeft.gone()
                                    // 再次购买 on the right button and 申请退款 on tvGoodsAfter are the
                                    // texts their click handlers match. 申请退款 falls into the refund
                                    // path.
                                    tvBottomRight.text = "再次购买"
                                    tvGoodsAfter.visible()
                                    tvGoodsAfter.text = "申请退款"
                                    tvBottomRight.visible()
                                    constraintLayout3.gone()
                                }
                                301 -> {
                                    tvBottomLeft.text = "查看物流"
                                    tvBottomRight.text = "确认收货"
                                    tvBottomRight.visible()
                                    tvBottomLeft.visible()
                                }
                                102, 103 -> {
                                    tvBottomLeft.visible()
                                    constraintLayout3.gone()
                                    tvBottomRight.visible()
                                    tvBottomLeft.text = "删除订单"
                                    tvBottomRight.text = "重新购买"
                                }
                                // Only the title and the after-sale text change here; the bottom
                                // buttons keep whatever state they already had.
                                202 -> {
                                    tvOrderState.text = "等待商家确认退款"
                                    tvGoodsAfter.text = ""
                                    constraintLayout3.gone()
                                }
                                203, 204 -> {
                                    tvBottomLeft.visible()
                                    constraintLayout3.gone()
                                    tvBottomRight.visible()
                                    tvBottomLeft.text = "删除订单"
                                    tvBottomRight.text = "重新购买"
                                }
                            }
                        }
                    }
                }
            } else {
                loadsir.showError(it.errormsg)
            }
        }
        // Only the exact text 售后 opens the after-sale screen, and it carries the whole loaded
        // order. Any other text, such as 申请退款, starts the refund flow: hint dialog, then reason
        // dialog, then orderRefund.
        tvGoodsAfter.setonFastClickener {
            if (tvGoodsAfter.text == "售后") {
                val bundle = Bundle()
                mViewModel.orderStateLiveData.value?.mData?.let {
                    bundle.putSerializable("data", it)
                    nav().navigateAction(R.id.orderDetails_to_after, bundle)
                }
            } else {
                val dialog = ReturnHintDialog()
                dialog.show(childFragmentManager, "")
                dialog.message = getString(R.string.returnOrderHint)
                dialog.title = "退款须知"
                // The reason dialog opens only after the hint dialog is dismissed. The chosen
                // content and type are ignored, and the request sends only orderId. An isRefund
                // result is then handled by the observer's isRefund branch.
                dialog.setHintDialogDismiss {
                    DialogReturnReason(2, 0).apply {
                        val refundDialog = this
                        show(this@OrderDetailsFragment.requireFragmentManager(), "")
                        setSelectReason { content, type ->
                            refundDialog.dismiss()
                            mViewModel.orderRefund(orderId)
                        }
                    }
                }
            }
        }
        tvService.setOnClickListener {
            mViewModel.orderStateLiveData.value?.mData?.let {
                // Does nothing until an order has loaded. After that, it opens the service window
                // with the order, or the login screen for a user who is not logged in.
                if (CacheUtil.isLogin()) openServiceWindow(it) else openLogin()
            }
        }
        tvCopy.setOnClickListener {
            // Passes the loaded order number to the context's copy extension.
            requireContext().copy(mViewModel.orderStateLiveData.value?.mData?.orderInfo?.orderSn!!)
        }
        // The express panel repeats the emptiness check at click time. With no express entries it
        // only shows a toast and does not navigate.
        constraintLayout3.setOnClickListener {
            val bundle = Bundle()
            mViewModel.orderStateLiveData.value?.mData?.let {
                if (it.expressInfo.isNotEmpty()) {
                    val logisticsBean = LogisticsBean(
                        orderInfo = LogOrderInfo(it.orderInfo.expName, it.orderInfo.expNo),
                        expressList = it.expressInfo,
                        goodsList = it.orderGoods
                    )
                    bundle.putSerializable("data", logisticsBean)
                    nav().navigateAction(R.id.action_to_logistics, bundle)
                } else {
                    toast("暂无物流信息")
                }
            }
        }
        // The branch is chosen by the button's current text, so it must match the labels set in
        // the status branches. A text with no branch does nothing.
        tvBottomRight.setOnClickListener {
            when (tvBottomRight.text) {
                "确认收货" -> {
                    val commonDialog = CommonDialog()
                    commonDialog.setMessage("是否确认收货")
                    commonDialog.setListener(object : CommonDialog.DialogOnClicklistener {
                        override fun setOnCancelListener() {
                            commonDialog.dismiss()
                        }

                        override fun setOnCommitListener() {
                            commonDialog.dismiss()
                            // Confirmation runs only after the dialog's commit. A sureOrder result
                            // then makes the observer leave the screen.
                            mViewModel.OrderConfirm(orderId)
                        }
                    })
                    commonDialog.show(requireFragmentManager(), "")
                }
                "去付款" -> {
                    val bundle = Bundle()
                    bundle.putInt("orderId", orderId)
                    // money is actualPrice as plain toString, not the formatted value. endTime is
                    // the same addTime timestamp that toTimer subtracts from the current time.
                    bundle.putString("money", mViewModel.orderStateLiveData.value!!.mData!!.orderInfo.actualPrice.toString())
                    bundle.putLong(
                        "endTime",
                        mViewModel.orderStateLiveData.value!!.mData!!.orderInfo.addTime.transToTimeStamp()
                    )
                    nav().navigateAction(R.id.orderDetails_to_payment, bundle)
                }
                "再次购买" -> {
                    // Builds four parallel lists with one entry per order goods at the same index.
                    // Two goods give four lists of size 2, where goodsId[1], products[1],
                    // number[1] and type[1] describe the second item. The 重新购买 branches below
                    // build the same bundle.
                    mViewModel.orderStateLiveData.value!!.mData?.apply {
                        val bundle = Bundle()
                        val goodsIdList = arrayListOf<Int>()
                        val productIdList = arrayListOf<Int>()
                        val numberList = arrayListOf<Int>()
                        val typeList = arrayListOf<Int>()

                        orderGoods.forEach {
                            goodsIdList.add(it.goodsId)
                            productIdList.add(it.productId)
                            numberList.add(it.number)
                            typeList.add(it.productType)
                        }
                        bundle.putIntegerArrayList("goodsId", goodsIdList)
                        bundle.putIntegerArrayList("products", productIdList)
                        bundle.putIntegerArrayList("number", numberList)
                        bundle.putIntegerArrayList("type", typeList)
                        nav().navigateAction(R.id.order_paymentFragment, bundle)
                    }

                }
                "重新购买" -> {
                    mViewModel.orderStateLiveData.value!!.mData?.apply {
                        val bundle = Bundle()
                        val goodsIdList = arrayListOf<Int>()
                        val productIdList = arrayListOf<Int>()
                        val numberList = arrayListOf<Int>()
                        val typeList = arrayListOf<Int>()
                        orderGoods.forEach {
                            goodsIdList.add(it.goodsId)
                            productIdList.add(it.productId)
                            numberList.add(it.number)
                            typeList.add(it.productType)
                        }
                        bundle.putIntegerArrayList("goodsId", goodsIdList)
                        bundle.putIntegerArrayList("products", productIdList)
                        bundle.putIntegerArrayList("number", numberList)
                        bundle.putIntegerArrayList("type", typeList)
                        nav().navigateAction(R.id.order_paymentFragment, bundle)
                    }

                }
            }

        }
        tvBottomLeft.setOnClickListener {
            // Like the right button, this branches on the current label text, and each case must
            // match a label set by the status branches.
            when (tvBottomLeft.text) {
                "查看物流" -> {
                    mViewModel.orderStateLiveData.value?.mData?.let {
                        val logisticsBean = LogisticsBean(
                            orderInfo = LogOrderInfo(it.orderInfo.expName.orEmpty(), it.orderInfo.expNo.orEmpty()),
                            expressList = it.expressInfo,
                            goodsList = it.orderGoods
                        )
                        val bundle = Bundle()
                        bundle.putSerializable("data", logisticsBean)
                        nav().navigateAction(R.id.action_to_logistics, bundle)
                    }
                }
                "取消订单" -> {
                    CancelOrderDialog().apply {
                        // Only the reason text is sent with orderId; the type is ignored. An
                        // isCancel result then makes the observer toast and leave.
                        setSelectReason { content, type -> mViewModel.cancel(orderId, content) }
                        show(this@OrderDetailsFragment.childFragmentManager, "")
                    }
                }
                "重新购买" -> {
                    mViewModel.orderStateLiveData.value!!.mData?.apply {
                        val bundle = Bundle()
                        val goodsIdList = arrayListOf<Int>()
                        val productIdList = arrayListOf<Int>()
                        val numberList = arrayListOf<Int>()
                        val typeList = arrayListOf<Int>()
                        orderGoods.forEach {
                            goodsIdList.add(it.goodsId)
                            productIdList.add(it.productId)
                            numberList.add(it.number)
                            typeList.add(it.productType)
                        }
                        bundle.putIntegerArrayList("goodsId", goodsIdList)
                        bundle.putIntegerArrayList("products", productIdList)
                        bundle.putIntegerArrayList("number", numberList)
                        bundle.putIntegerArrayList("type", typeList)
                        nav().navigateAction(R.id.order_paymentFragment, bundle)
                    }
                }
                "删除订单" -> {
                    val commonDialog = CommonDialog()
                    commonDialog.setMessage("确认要删除订单吗")
                    commonDialog.setListener(object : CommonDialog.DialogOnClicklistener {
                        override fun setOnCancelListener() {
                            commonDialog.dismiss()
                        }

                        override fun setOnCommitListener() {
                            commonDialog.dismiss()
                            // Deletion runs only after commit, and the isDelete flag checked first
                            // in the observer closes the screen.
                            mViewModel.deleteOrder(orderId)
                        }
                    })
                    commonDialog.show(requireFragmentManager(), "")
                }

            }
        }

    }

    /**
     * Holds at most one running timer. toTimer, onHiddenChanged and onDestroy all cancel through
     * this field.
     */
    private var countDownTimer: CountDownTimer? = null

    // Counts down the 30-minute payment window that starts at the order's creation time
    private fun toTimer(addTime: Long) {
        // A timer of an earlier load is stopped first, so that only one window counts down.
        countDownTimer?.cancel()
        val elapsed = System.currentTimeMillis() - addTime
        // 1800000 ms is the 30-minute window, reduced by the time already elapsed since the order
        // was created. For example, an order created 12 minutes ago gives elapsed = 720000, so the timer
        // runs for 1080000 ms (18 minutes), ticking once per second. If elapsed is 1800000 or more, the
        // duration is zero or negative, and CountDownTimer calls onFinish at once without any
        // tick.
        countDownTimer = object : CountDownTimer(1800000 - elapsed, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The timer keeps ticking until the screen is hidden or until onDestroy, which can be
                // after the view is gone.
                // Once the fragment is detached or has no view, requireContext and requireView
                // throw. The empty catch drops those ticks.
                try {
                    val context = requireContext()
                    if (context != null) {
                        // The text starts with the two characters 剩余, so the minutes sit at
                        // indices 2–3 and the seconds at 5–6 when each part has two characters.
                        // For 18 minutes 5 seconds the text is 剩余18分05秒…, and the spans below
                        // color 18 and 05.
                        val sequence =
                            "剩余${millisUntilFinished.transTime("mm")}分" + "${millisUntilFinished.transTime("ss")}秒系统将自动取消订单"
                        val builder = SpannableStringBuilder(sequence)
                        builder.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.color_red)),
                            2,
                            4,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        builder.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.color_red)),
                            5,
                            7,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        requireView().findViewById<TextView>(R.id.tvOrderFinishTime)?.text = builder
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFinish() {
                // When the window runs out, the screen is left rather than refreshed.
                nav().navigateUp()
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden under another screen, the timer stops, so that its end can't pop that screen. Shown
        // again, an unpaid order's window counts on from addTime, and ends at once if it has run out.
        if (hidden) countDownTimer?.cancel()
        else mViewModel.orderStateLiveData.value?.mData?.orderInfo?.let { if (it.orderStatus == 101) toTimer(it.addTime.transToTimeStamp()) }
    }

    /**
     * The final stop for the timer, so neither its ticks nor its onFinish navigation run for a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
