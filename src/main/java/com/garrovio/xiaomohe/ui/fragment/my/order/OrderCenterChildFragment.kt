/*
 * Shows one tab of the order list, filtered by an integer type taken from the fragment arguments.
 * initView reads the type, sets up the load-state wrapper and the adapter, and wires the row and
 * button clicks. createObserver passes each order-list result from OrderCenterViewModel to
 * loadListData. The shared `page` counter is reset to 1 by refresh and by the reload triggers, and
 * load-more raises it by one. Confirming receipt goes through OrderDetailsViewModel, and a
 * successful result reloads the first page. lazyLoadData and createObserver use the lateinit
 * loadsir and mAdapter, which are only assigned in initView, so they must run after it.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.getSpanStyle
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.loadListData
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog
import com.garrovio.xiaomohe.databinding.FragmentOrderCenterChildBinding
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.OrderDetailsViewModel
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogOrderInfo
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogisticsBean
import com.garrovio.xiaomohe.ui.fragment.my.order.adapter.OrderCenterAdapter
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.OrderCenterViewModel
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_order_center_child.*
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.visible

class OrderCenterChildFragment  : BaseFragment<OrderCenterViewModel, FragmentOrderCenterChildBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Second view model, used here only to confirm receipt; its orderStateLiveData is observed in
     * createObserver.
     */
    val mOrderDetailsViewModel by viewModels<OrderDetailsViewModel>()
    /**
     * Order type filter passed to the adapter and to every getUserOrder call; it stays 0 unless
     * arguments carry "type", and only the value 2 shows the shipping hint.
     */
    var mType = 0
    /**
     * Wraps smartRefresh so loading and retry states can be shown over the list.
     */
    private lateinit var loadsir: LoadService<Any>
    lateinit var mAdapter: OrderCenterAdapter

    override fun layoutId(): Int = R.layout.fragment_order_center_child
    /**
     * The first load uses the current page and limit as they are; it does not reset page to 1.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        Log.i("type", "lazyLoadData: $mType")
        loadsir.showLoading()
        mViewModel.getUserOrder(mType, page, limit)

    }
    companion object {
        /**
         * Stores the type under the key "type", which initView reads back into mType.
         */
        fun newInstance(type: Int): OrderCenterChildFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = OrderCenterChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        if (arguments != null) {
            mType = requireArguments().getInt("type")
        }
        // The span arguments 3 and 6 pick which characters of the hint string getSpanStyle colours
        // red.
        if (mType == 2) {
            tvSendHint.visible()
            tvSendHint.text =
                getSpanStyle(SpannableStringBuilder("付款后3-7天内发货"), 3, 6,
                    resources.getColor(R.color.color_red))
        }
        // Retry callback of the load service: it shows loading again and requests the same page
        // and limit.
        loadsir = loadServiceInit(smartRefresh) {
            loadsir.showLoading()
            mViewModel.getUserOrder(mType, page, limit)
        }
        mAdapter = OrderCenterAdapter(mType)
        rvOrderCenter.init(LinearLayoutManager(context), mAdapter, false)
        // Child clicks reach onItemChildClick only for view ids registered here; taps elsewhere in
        // a row go to the item click listener.
        mAdapter.addChildClickViewIds(R.id.tvToPay)
        mAdapter.addChildClickViewIds(R.id.tvSeeDeliver)
        mAdapter.addChildClickViewIds(R.id.tvSureOrder)
        mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.item_empty_order, null))
        // A tap on the whole row opens order details with that order's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putInt("orderId",mAdapter.data[position].id)
            nav().navigateAction(R.id.ordercenter_to_OrderDetails,bundle)
        }
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tvToPay -> {
                        val bundle = Bundle()
                        bundle.putInt("orderId",mAdapter.data[position].id)
                        // The amount is sent as the string form of actualPrice.
                        bundle.putString("money",mAdapter.data[position].actualPrice.toString())
                        nav().navigateAction(R.id.action_to_payment, bundle)
                    }
                    R.id.tvSureOrder -> {
                        // Cancel only dismisses the dialog; commit dismisses it and sends
                        // OrderConfirm, and the list reload happens later in the
                        // orderStateLiveData observer.
                        val dialog = CommonDialog()
                        dialog.setMessage("是否确认收货")
                        dialog.setListener(object : CommonDialog.DialogOnClicklistener {
                            override fun setOnCancelListener() {
                                dialog.dismiss()
                            }


                            override fun setOnCommitListener() {
                                dialog.dismiss()
                                mOrderDetailsViewModel.OrderConfirm(mAdapter.data[position].id)

                            }
                        })
                        dialog.show(requireFragmentManager(), "")


                    }
                    R.id.tvSeeDeliver -> {
                        // The logistics page opens only when expressInfo is non-empty; otherwise
                        // the tap does nothing. A null expName is passed on as "".
                        if (mAdapter.data[position].expressInfo.isNotEmpty()) {
                            val data = LogisticsBean(
                                LogOrderInfo(
                                    mAdapter.data[position].expName ?: "",
                                    mAdapter.data[position].expNo
                                ), mAdapter.data[position].expressInfo, mAdapter.data[position].goodsList
                            )
                            val bundle = Bundle()
                            bundle.putSerializable("data",data )
                            nav().navigateAction(R.id.action_to_logistics, bundle)
                        }

                    }

                }
            }


        })
        // This fragment handles both pull-to-refresh and load-more through the two overrides
        // below.
        smartRefresh.setOnRefreshLoadMoreListener(this)
        // Each time the parent reports it is no longer hidden, paging restarts and the first 10
        // orders are requested again.
        OrderCenterFragment.mIsHiddenChangedLiveData.observe(this, { isHidden ->
            if (!isHidden) {
                page = 1
                mViewModel.getUserOrder(mType, 1, 10)
            }
        })

    }

    override fun createObserver() {
        super.createObserver()
        // Every order-list result, whether first page or later page, is passed to loadListData
        // together with the adapter, load service, list and refresh layout.
        mViewModel.mUserOrderLiveData.observe(this) {
            loadListData(
                it,
                mAdapter,
                loadsir,
                rvOrderCenter,
                smartRefresh
            )
        }
        // The first page is reloaded only when the result is successful and sureOrder is set;
        // other order-state results are ignored here.
        mOrderDetailsViewModel.orderStateLiveData.observe(this) {
            if (it.isSuccess) {
                if (it.sureOrder) {
                    page = 1
                    mViewModel.getUserOrder(mType, 1, 10)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request, so after the first page (1) a load-more asks for page
        // 2.
        page++
        mViewModel.getUserOrder(mType, page, limit)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh restarts paging at page 1 with the usual limit.
        page = 1
        mViewModel.getUserOrder(mType, page, limit)
    }
}
