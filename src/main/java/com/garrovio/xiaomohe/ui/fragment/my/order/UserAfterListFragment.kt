/*
 * Lists after-sale records in a paged pull-to-refresh list and opens the detail screen for a
 * tapped record. Requests go through getAfterList on the view model. Results come back on
 * afterListLiveData, which createObserver observes, and are passed to the shared loadListData
 * helper along with the adapter, the load-state service and the refresh layout. The paging state
 * sits in page and limit: refresh resets page and load-more advances it.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.app.ext.loadListData
import com.garrovio.xiaomohe.databinding.BaseListBinding
import com.garrovio.xiaomohe.ui.fragment.my.order.adapter.UserAfterAdapter
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.UserAfterViewModel
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.base_list.*

import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 售后列表
 */
class UserAfterListFragment : BaseFragment<UserAfterViewModel, BaseListBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Assigned in initView. The retry lambda reads it only when a retry runs, which happens after
     * the assignment is done.
     */
    private lateinit var loadsir: LoadService<Any>
    var mAdapter: UserAfterAdapter = UserAfterAdapter()

    override fun layoutId(): Int = R.layout.base_list
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Requests page 1 with size 10 each time the fragment becomes visible again, and
            // leaves the page field unchanged.
            mViewModel.getAfterList(1, 10)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            nav().navigateUp()
        }
        tv_title.text = "退款/售后"
        loadsir = loadServiceInit(constraintLayout) {
            loadsir.showLoading()
            mViewModel.getAfterList(1, 10)
        }
        rvBase.init(LinearLayoutManager(requireContext()), mAdapter, true)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The detail screen gets only the tapped row's aftersale.orderId, under the key
            // "orderId".
            bundle.putInt("orderId", (mAdapter.data[position]).aftersale.orderId)
            nav().navigateAction(R.id.list_to_afterDetails, bundle)
        }
        smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getAfterList(page, limit)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.afterListLiveData.observe(this, Observer { resultState ->
            loadListData(resultState, mAdapter, loadsir, rvBase, smartRefresh)
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request, so after page 1 has loaded, the next call asks for page 2.
        page++
        mViewModel.getAfterList(page, limit)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getAfterList(page, limit)
    }

}
