/*
 * Takes one payment through Alipay or WeChat. initView reads the order id, mode, amount and
 * countdown start from the arguments, and wires the pay button to view-model calls that fetch what
 * each SDK needs. Alipay is paid on a worker thread. WeChat answers later through payCallBack,
 * because this fragment puts itself in the static slot of WXPayEntryActivity. Both success paths
 * go through checkPaid. onDestroy stops the countdown and releases the static slot.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.alipay.sdk.app.PayTask
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.AppLication
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.utils.transTime
import com.garrovio.xiaomohe.databinding.FragmentPaymentBinding
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.PaymentViewModel
import com.garrovio.xiaomohe.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.setonFastClickener

/**
 * 收银台：支付宝或微信支付订单，type 为 1 时是会员购买（没有订单号）
 */
class PaymentFragment : BaseFragment<PaymentViewModel, FragmentPaymentBinding>(), WxPayCallBack {
    var orderId = 0
    /**
     * getInt gives 0 for a missing key, so an absent type means an order payment and an absent
     * orderId is 0.
     */
    var type = 0

    private var countDownTimer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.fragment_payment

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "支付订单"
        arguments?.run {
            orderId = getInt("orderId")
            type = getInt("type")
            requireView().findViewById<TextView>(R.id.tvPayMoney).text = "¥${getString("money").orEmpty()}"
            // endTime 是下单时间，与订单详情一样从它起算 30 分钟付款时间；没有传时不倒计时
            if (getLong("endTime") > 0) toTimer(getLong("endTime"))
        }
        requireView().findViewById<TextView>(R.id.tvPay).setonFastClickener {
            // Alipay is used only when its radio button is checked. Every other state is treated
            // as WeChat, which first needs the app installed.
            if (requireView().findViewById<RadioButton>(R.id.rbAliPay).isChecked) {
                if (type == 1) mViewModel.payVipALi() else mViewModel.submitPayMent(orderId)
            } else if (WXAPIFactory.createWXAPI(requireContext(), AppLication.APP_ID).isWXAppInstalled) {
                if (type == 1) mViewModel.payVipWX() else mViewModel.submitWxPay(orderId)
            } else {
                toast("请先安装微信")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 两个 StringLiveData 初始值为空串，观察时会先收到它
        mViewModel.aliPayLiveData.observe(this) { orderInfo ->
            if (orderInfo.isEmpty()) return@observe
            // Captured on the UI thread, because requireActivity would throw if the worker called
            // it after the fragment had detached.
            val activity = requireActivity()
            // 支付宝 SDK 要求在子线程调用
            Thread {
                // payV2 blocks until the flow returns a result map, and only resultStatus is read.
                // For example, "6001" shows the cancel toast and an unknown code shows the failure
                // toast.
                val result = PayTask(activity).payV2(orderInfo, true)
                activity.runOnUiThread {
                    when (result["resultStatus"]) {
                        "9000" -> checkPaid()
                        "6001" -> toast("支付取消")
                        else -> toast("支付失败")
                    }
                }
            }.start()
        }
        mViewModel.wxInfoLiveData.observe(this) {
            val api = WXAPIFactory.createWXAPI(requireContext(), AppLication.APP_ID)
            api.registerApp(AppLication.APP_ID)
            val req = PayReq()
            req.appId = it.appId
            req.partnerId = it.partnerId
            req.prepayId = it.prepayId
            req.nonceStr = it.nonceStr
            req.timeStamp = it.timeStamp
            req.packageValue = it.packageValue
            req.sign = it.sign
            // Set before sendReq so the entry activity has a target when the result comes back to
            // payCallBack.
            WXPayEntryActivity.wxPayCallBack = this
            api.sendReq(req)
        }
        // pay/status 为 "1" 表示已支付
        mViewModel.mPayStatus.observe(this) {
            // An empty value is ignored. "1" asks for the order reminder, and anything else, such
            // as "0", shows the unfinished toast.
            if (it == "1") mViewModel.getOrderRemind(orderId) else if (it.isNotEmpty()) toast("支付未完成")
        }
        mViewModel.mPaySuccessIsPlay.observe(this) {
            if (it.isSuccess) {
                toast(it.data!!.message)
                toPaySuccess()
            } else {
                toast(it.errorMsg)
            }
        }
    }

    /**
     * errcode 0 goes through the same check as the Alipay "9000" result. -2 shows the cancel
     * toast, and any other code shows the failure toast.
     */
    override fun payCallBack(errcode: Int) {
        when (errcode) {
            0 -> checkPaid()
            -2 -> toast("支付取消")
            else -> toast("支付失败")
        }
    }

    // 会员购买没有订单号可查，直接进入支付成功页
    private fun checkPaid() {
        if (type == 1) toPaySuccess() else mViewModel.getPayStatus(orderId)
    }

    // 支付页出栈，从支付成功页返回时不再回到这里；等回到前台再跳转
    private fun toPaySuccess() {
        lifecycleScope.launchWhenResumed {
            val bundle = Bundle()
            bundle.putInt("type", type)
            nav().navigate(R.id.payment_to_paySuccess, bundle, NavOptions.Builder().setPopUpTo(R.id.paymentFragment, true).build())
        }
    }

    private fun toTimer(endTime: Long) {
        // The remaining time is 30 minutes minus the time since endTime, ticking once a second. An
        // endTime 10 minutes ago gives 1,800,000 − 600,000 = 1,200,000 ms. Past 30 minutes the
        // value is zero or negative, and onFinish runs at once.
        countDownTimer = object : CountDownTimer(1800000 - (System.currentTimeMillis() - endTime), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Uses view?. because onDestroy, where the timer is cancelled, comes after the
                // view is destroyed, so late ticks can find no view.
                view?.findViewById<TextView>(R.id.tvPayTime)?.text =
                    "剩余${millisUntilFinished.transTime("mm")}分${millisUntilFinished.transTime("ss")}秒系统将自动取消订单"
            }

            override fun onFinish() {
                nav().navigateUp()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Cleared only while it still points here, so a later PaymentFragment's registration is
        // kept.
        if (WXPayEntryActivity.wxPayCallBack == this) WXPayEntryActivity.wxPayCallBack = null
    }
}
