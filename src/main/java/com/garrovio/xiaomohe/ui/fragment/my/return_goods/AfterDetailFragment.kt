/*
 * Shows the details of one after-sale (return or exchange) request, identified by mOrderId.
 * initView wires the buttons and the goods grid and sets up the load-state layer, and lazyLoadData
 * shows the loading state and asks UserAfterViewModel for the details. The observer on
 * afterDetailLiveData fills the labels and shows status-specific panels. The cancel, "sent" and
 * logistics actions all read the aftersale record from the last value held in afterDetailLiveData,
 * so they rely on a successful load having happened first. Any emission of
 * userAfterUiStateLiveData pops the screen.
 */
package com.garrovio.xiaomohe.ui.fragment.my.return_goods

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.app.ext.showError
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.databinding.FragmentReturnGoodsBinding
import com.garrovio.xiaomohe.ui.fragment.goods_order.adapter.OrderGoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogOrderInfo
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogisticsBean
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.UserAfterViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.demo.app.ext.openServiceWindow
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.setonFastClickener
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * @viewmodel UserAfterViewModel
 * @desc 退款详情
 */
class AfterDetailFragment : BaseFragment<UserAfterViewModel, FragmentReturnGoodsBinding>() {

    /**
     * Grid adapter for the order's goods; the 1 is passed to OrderGoodsListAdapter as given.
     */
    var mAfterAdapter = OrderGoodsListAdapter(1)
    /**
     * Used as-is only if the fragment has no arguments; with arguments, getInt returns 0 when the
     * "orderId" key is absent.
     */
    var mOrderId: Int = 11
    /**
     * lateinit, so initView must assign it before lazyLoadData or the detail observer calls
     * showLoading, showSuccess or showError on it, or an UninitializedPropertyAccessException is
     * thrown.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId() = R.layout.fragment_return_goods

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel = mViewModel
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "退款/售后详情"
        // Read before loadsir is built and before any load, so both the first fetch and the retry
        // use the passed order id.
        arguments?.let {
            mOrderId = it.getInt("orderId")
        }
        //状态布局切换管理类
        loadsir = loadServiceInit(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            // Retry repeats the same request as lazyLoadData; the result arrives through the
            // afterDetailLiveData observer.
            mViewModel.getAfterDetails(mOrderId)
        }

        // Three goods per row; the false is passed to the project's init extension as given.
        requireView().findViewById<RecyclerView>(R.id.rvReFund).init(
            GridLayoutManager(requireContext(), 3),
            mAfterAdapter, false
        )
        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            //联系客服
            openServiceWindow()
        }

        // setonFastClickener is used for the two actions that send a request, in place of a plain
        // click listener.
        requireView().findViewById<TextView>(R.id.tvCancelAfter).setonFastClickener {
            val dialog = CommonDialog()
            dialog.setMessage("是否确认撤销售后")
            dialog.setListener(object : CommonDialog.DialogOnClicklistener {
                override fun setOnCancelListener() {
                    dialog.dismiss()
                }

                override fun setOnCommitListener() {
                    dialog.dismiss()
                    // Cancels using the aftersale id from the currently loaded detail; with no
                    // loaded data the !! throws a NullPointerException.
                    mViewModel.cancelAfter(mViewModel.afterDetailLiveData.value?.mData?.aftersale?.id!!)
                }
            })
            // requireFragmentManager() throws IllegalStateException if the fragment is not
            // attached, which does not happen while its own view is being clicked.
            dialog.show(requireFragmentManager(), "")
        }

        requireView().findViewById<TextView>(R.id.tvSended).setonFastClickener {
            // Sends the loaded aftersale id together with the current value of
            // backGoodsNmberLiveData, which may be null if nothing has been stored there.
            mViewModel.userSended(
                mViewModel.afterDetailLiveData.value?.mData?.aftersale?.id!!,
                mViewModel.backGoodsNmberLiveData.value
            )
        }

        // Tapping the logistics row does nothing until detail data with at least one express entry
        // is loaded.
        requireView().findViewById<LinearLayout>(R.id.layout_Afterlogistics).setOnClickListener {
            mViewModel.afterDetailLiveData.value?.let { state ->
                state.mData?.let { data ->
                    if (data.aftersale.expressInfo.isEmpty()) return@let
                    // Missing express name or number become empty strings, so LogisticsBean always
                    // gets non-null strings.
                    val bean = LogisticsBean(
                        LogOrderInfo(
                            data.aftersale.businessExpressName
                                ?: "",
                            data.aftersale.businessExpressNo
                                ?: ""
                        ),
                        data.aftersale.expressInfo,
                        data.orderGoods

                    )
                    // The bean goes under the "data" key as a Serializable, so the logistics
                    // screen must read that same key.
                    Bundle().apply {
                        putSerializable("data", bean)
                    }.let {
                        nav().navigateAction(
                            R.id.action_to_logistics,
                            it
                        )
                    }
                }
            }
        }

        // A single item opens nothing; with two or more, the whole aftersale record is passed
        // under "afterData" with type 1 to the goods list.
        mAfterAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data.size > 1) {
                Bundle().apply {
                    putInt("type", 1)
                    putSerializable("afterData", mViewModel.afterDetailLiveData.value?.mData)
                }.let {
                    nav().navigateAction(
                        R.id.action_to_goodsList,
                        it
                    )
                }
            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        //填写货物单号，后才能提交
        requireView().findViewById<EditText>(R.id.editSendNo).afterTextChange {
            // Drives whether the send-back submit is enabled: any non-empty tracking number
            // enables it, and clearing the field disables it again.
            mViewModel.backGoodsEnableLiveData.postValue(it.isNotEmpty())
        }


        // Fires on every new detail result, including those from the retry and from lazyLoadData.
        mViewModel.afterDetailLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                loadsir.showSuccess()
                resultState.mData?.let { data ->
                    mAfterAdapter.setList(data.orderGoods)
                    // Type 2 gets the return label and any other type gets the exchange label; for
                    // example type 2 with reason "damaged" gives "退货原因：damaged".
                    requireView().findViewById<TextView>(R.id.tvrefund_reason)
                        .text =
                        (if (data.aftersale.type == 2) "退货" else "换货") + "原因：${data.aftersale.reason}"
                    requireView().findViewById<TextView>(R.id.tvRefundPrice).text =
                        "${if (data.aftersale.type == 2) "退货" else "换货"}金额：${data.aftersale.amount.numberFormat()}"
                    requireView().findViewById<TextView>(R.id.tvRefundTime).text =
                        (if (data.aftersale.type == 2) "退货" else "换货") + "申请时间：${data.aftersale.addTime}"
                    requireView().findViewById<TextView>(R.id.tvRefundId).text = (
                            if (data.aftersale.type == 2) "退货" else "换货") + "编号：${data.aftersale.aftersaleSn}"
                    // Type 3 hides the amount line. The text is still set above, but the view is
                    // hidden.
                    if (data.aftersale.type == 3) {
                        requireView().findViewById<TextView>(R.id.tvRefundPrice).gone()
                    }
                    //时间状况显示
                    requireView().findViewById<TextView>(R.id.tvAfterTime).text =
                        data.aftersale.updateTime.toString()
                    //售后状态 1 商家待处理 2 商家已处理同意 3 商家已拒绝 4 商家同意换货 : 待用户寄出 5 用户已寄出 6 商家已发货 7 已完成 8 已拒绝 9 已撤销
                    when (data.aftersale.status) {
                        // Status 1 (waiting for the merchant) shows the refunding panel. For
                        // exchanges it also replaces the three hint texts with exchange wording.
                        1 -> {
                            requireView().findViewById<LinearLayout>(R.id.layout_refunding).visible()
                            requireView().findViewById<TextView>(R.id.tvAfterStatus)
                                .text = "等待商家处理"
                            if (data.aftersale.type == 3) {
                                //换货申请已发起，请耐心等待商家处理
                                requireView().findViewById<TextView>(R.id.tvAftercancelTitle).text =
                                    "换货申请已发起，请耐心等待商家处理"
                                requireView().findViewById<TextView>(R.id.tvAfterCancelMsg).text =
                                    "换货申请发起请耐心等待商家处理。"
                                requireView().findViewById<TextView>(R.id.tvAfterCancelMsgTwo).text =
                                    "如果商家拒绝，您可以修改换货申请后再次发起，或与客服沟通，商家会重新处理。"
                            }
                        }
                        // Status 2 (return approved) shows the merchant's return address. Each
                        // part falls back to "" when the address or the field is null, then the
                        // user send-goods panel is shown.
                        2 -> {
                            requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                "商家已同意退款退货"
                            requireView().findViewById<TextView>(R.id.tvShopAddressName).text =
                                data.aftersale.address?.name ?: ""
                            requireView().findViewById<TextView>(R.id.tvShopAddress).text =
                                data.aftersale.address?.address ?: ""
                            requireView().findViewById<TextView>(R.id.tvShopPhone).text =
                                data.aftersale.address?.mobile ?: ""

                            requireView().findViewById<LinearLayout>(R.id.layout_user_sendGoods)
                                .visible()
                            requireView().findViewById<TextView>(R.id.tvShopSureMsg).text =
                                "商家已同意您的退货退款申请，请您在72小时内尽快寄出并填写物流单号"


                        }
                        3 -> {
                            requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                "商家已驳回"
                        }
                        // Status 4 (exchange approved) fills the same address fields and
                        // send-goods panel as status 2, with exchange wording.
                        4 -> {
                            requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                "商家已同意换货"
                            requireView().findViewById<TextView>(R.id.tvShopAddressName).text =
                                data.aftersale.address?.name ?: ""
                            requireView().findViewById<TextView>(R.id.tvShopAddress).text =
                                data.aftersale.address?.address ?: ""
                            requireView().findViewById<TextView>(R.id.tvShopPhone).text =
                                data.aftersale.address?.mobile ?: ""
                            requireView().findViewById<TextView>(R.id.tvShopSureMsg).text =
                                "商家已同意您的换货申请，请您在72小时内尽快寄出并填写物流单号"
                            requireView().findViewById<LinearLayout>(R.id.layout_user_sendGoods)
                                .visible()
                        }
                        // Status 5 (user has shipped): returns show the user-cancel panel and
                        // refund wording. Other types only change the status and message texts.
                        5 -> {
                            if (data.aftersale.type == 2) {
                                requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                    "退款中"
                                //申请售后下方提示
                                requireView().findViewById<LinearLayout>(R.id.layout_user_cancel)
                                    .visible()
                                requireView().findViewById<TextView>(R.id.tvStatusMsg).text =
                                    "快递已寄出，等待商家确认收货退款给您 如商家超时未确认收货，系统将自动自动退款给您"
                            } else {
                                requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                    "等待商家收货并发货"
                                requireView().findViewById<TextView>(R.id.tvStatusMsg).text =
                                    "快递已寄出，等待商家确认收货并发货"
                            }
                        }
                        // Status 6 (merchant has shipped) reveals the logistics row only when
                        // express data exists. It then shows the first entry of expressInfo as its
                        // latest line.
                        6 -> {
                            requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                "商家已换货"
                            if (data.aftersale.expressInfo.isNotEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.layout_Afterlogistics)
                                    .apply {
                                        visibility = View.VISIBLE
                                    }
                                requireView().findViewById<TextView>(R.id.tvExpressInfo).text =
                                    data.aftersale.expressInfo.get(0).context
                                requireView().findViewById<TextView>(R.id.tvExpresstime).text =
                                    data.aftersale.expressInfo.get(0).time
                            }

                        }
                        // Status 7 says completed for exchanges (type 3) and refunded for anything
                        // else.
                        7 -> {
                            requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                if (data.aftersale.type == 3) "已完成" else "已退款"
                        }
                        8 -> {
                            requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                "已拒绝"
                        }
                        // Status 9 (cancelled) reuses layout_user_cancel to show the cancelled
                        // notice. Status values outside 1 to 9 change nothing.
                        9 -> {
                            requireView().findViewById<TextView>(R.id.tvAfterStatus).text =
                                "已撤销"
                            //显示申请已撤销
                            requireView().findViewById<LinearLayout>(R.id.layout_user_cancel)
                                .visible()
                        }


                    }

                }
            } else {
                //请求错误时触发的操作
                loadsir.showError(resultState.errorMsg)
            }
        })


        // The emitted value is not inspected; any emission, such as after a cancel or a submitted
        // shipment, navigates up.
        mViewModel.userAfterUiStateLiveData.observe(viewLifecycleOwner, Observer {
            //提交成功后页面返回
            nav().navigateUp()
        })
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Shows the loading state before the request, so the layer stays on loading until the
        // observer switches it to success or error.
        loadsir.showLoading()
        mViewModel.getAfterDetails(mOrderId)
    }


}
