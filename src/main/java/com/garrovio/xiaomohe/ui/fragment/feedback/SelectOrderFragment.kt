/*
 * Loads the user's orders into a refreshable, paged list and lets the user pick one. Refresh
 * resets page to 1, load-more advances it, and both request limit items with a leading argument of
 * 0. Every result from mUserOrderLiveData goes to loadListData, which also receives the load
 * service and the refresh layout. A tapped row is posted to selectOrderLiveData and the fragment
 * pops itself.
 */
package com.garrovio.xiaomohe.ui.fragment.feedback

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.loadListData
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.databinding.BaseListBinding
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.OrderCenterViewModel
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.demo.app.ext.selectOrderLiveData
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav

/**
 * Paged order list used only for picking an order, which is handed back through
 * selectOrderLiveData.
 */
class SelectOrderFragment : BaseFragment<OrderCenterViewModel, BaseListBinding>(), OnRefreshLoadMoreListener {

    /**
     * One adapter instance serves the whole fragment and is handed to loadListData on each result.
     */
    var mAdapter = SelectOrderAdapter()
    /**
     * Assigned in initView before any retry can run, since the retry callback below reads it.
     */
    private lateinit var loadsir: LoadService<Any>


    override fun layoutId(): Int = R.layout.base_list

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tv_title).setText("全部订单")

        // On retry, loading is shown again and orders are requested with page 1 and 10 items,
        // while the page field keeps its value.
        loadsir = loadServiceInit(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getUserOrder(0, 1, 10)
        }

        // The first request runs before the list and listeners are attached; its result is handled
        // by the observer set up in createObserver.
        mViewModel.getUserOrder(0, page, limit)
        requireView().findViewById<RecyclerView>(R.id.rvBase).init(LinearLayoutManager(requireContext()), mAdapter, true)

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)

        // postValue hands the order to the main thread later, so the previous screen's observer
        // receives it once that screen is active again after navigateUp.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectOrderLiveData.postValue(mAdapter.getItem(position))
            nav().navigateUp()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission is passed to loadListData together with the adapter, the load service, the
        // list and the refresh layout.
        mViewModel.mUserOrderLiveData.observe(this, Observer {
            loadListData(it, mAdapter, loadsir, requireView().findViewById<RecyclerView>(R.id.rvBase), requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh))

        })
    }

    /**
     * The page is advanced before the request, so the request asks for the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        mViewModel.getUserOrder(0, page, limit)
    }

    /**
     * Resetting to 1 makes the next result the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getUserOrder(0, page, limit)
    }

}
