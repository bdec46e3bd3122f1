/*
 * Shows the user's collected goods in a two-column grid with pull-to-refresh and load-more, and
 * lets each item be uncollected. Requests go out through CollectViewModel.getMyCollect, and
 * results come back on mCollectLiveData. The observer reads the page field at delivery time to
 * decide whether to replace or append, so onRefresh and onLoadMore must set page before they
 * request. Cancelling a collection calls addOrDelGoods, and the position later emitted on
 * mIsCollectLiveData is removed from the adapter.
 */
package com.garrovio.xiaomohe.ui.fragment.my.collect

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentCollectBinding
import com.garrovio.xiaomohe.ui.fragment.my.adapter.CollectAdapter
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 我的收藏页面
 */

class CollectFragment : BaseFragment<CollectViewModel, FragmentCollectBinding>(), OnRefreshLoadMoreListener {
    var mGoodsAdapter = CollectAdapter()

    override fun layoutId(): Int = R.layout.fragment_collect

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tv_title).text = "我的收藏"
        //初始化数据
        mViewModel.getMyCollect(1, limit)

        requireView().findViewById<RecyclerView>(R.id.rvBase).init(
            GridLayoutManager(requireContext(), 2),
            mGoodsAdapter, true
        )
        //emptyview
        val notDataView = View.inflate(requireContext(), R.layout.view_empty_collect, null)
        notDataView.findViewById<TextView>(R.id.tvEmptyMsg).text = "您还没有收藏任何品牌哦~"
        // The adapter shows this view whenever its list is empty, including after the last
        // collected item has been removed.
        mGoodsAdapter.setEmptyView(notDataView)

        //刷新和加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)

        mGoodsAdapter.setCollectClick { item, pos ->
            //取消收藏
            mViewModel.addOrDelGoods(item.valueId, pos, true)
        }
        notDataView.findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            nav().navigateAction(R.id.main_to_home)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mCollectLiveData.observe(this, Observer {
            // Example: after a refresh page is 1, so the reply replaces the whole list; after two
            // load-mores page is 3, so the reply is appended, and an empty third page marks the
            // footer as having no more data.
            if (page == 1) {
                mGoodsAdapter.setList(it.list)
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            } else {
                mGoodsAdapter.addData(it.list)
                if (it.list.isEmpty()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }
        })

        mViewModel.mIsCollectLiveData.observe(this, Observer {
            mGoodsAdapter.removeAt(it)
        })
    }

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the observer sees page above 1 and appends, e.g. 1
        // becomes 2 and the second page is fetched.
        page ++
        mViewModel.getMyCollect(page, limit)
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getMyCollect(page, limit)
    }
}
