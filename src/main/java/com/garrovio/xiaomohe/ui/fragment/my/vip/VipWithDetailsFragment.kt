/*
 * Shows a paged list of VIP detail records of one type, read from the fragment arguments. initView
 * wires the back button, title, a LoadSir wrapper around the content layout, the list and the
 * refresh layout. lazyLoadData makes the first request, and pull-to-refresh and load-more change
 * page before asking the view model again. Each answer arrives through vipInfoUiState and is
 * handed, with the adapter and views, to loadListData.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip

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
import com.garrovio.xiaomohe.databinding.FragmentVipWithDetailsBinding
import com.garrovio.xiaomohe.ui.fragment.my.vip.adapter.VipWithDetailsAdapter
import com.garrovio.xiaomohe.ui.fragment.my.vip.viewmodel.VipWithDetailsViewModel
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav

/**
 * 获取用户vip信息
 */
class VipWithDetailsFragment : BaseFragment<VipWithDetailsViewModel, FragmentVipWithDetailsBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Read from the "type" argument; if that key is absent, getInt returns 0 and the fragment
     * requests with 0.
     */
    var type: Int = 0//1-折扣奖励,2-好友返利,3-提现

    val mAdapter: VipWithDetailsAdapter = VipWithDetailsAdapter()

    /**
     * Set in initView; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getInt("type")
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "明细"
        // The retry callback shows loading and requests page 1 with 10 items directly, leaving the
        // page field unchanged.
        loadsir =
            loadServiceInit(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)) {
                //点击重试时触发的操作
                loadsir.showLoading()
                mViewModel.getVipInfo(type, 1, 10)
            }

        requireView().findViewById<RecyclerView>(R.id.rvcyclerview).init(
            LinearLayoutManager(context),
            mAdapter,
            true
        )
        // BaseQuickAdapter shows this layout in place of rows when its data list is empty.
        mAdapter.setEmptyView(R.layout.view_empty_vip)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshLoadMoreListener(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getVipInfo(type, page, limit)
    }

    override fun createObserver() {
        super.createObserver()
        // Every result, whether first load, refresh, load-more or retry, goes through loadListData
        // with the same adapter, loadsir and views. A failed later page is asked for again on the
        // next load-more.
        mViewModel.vipInfoUiState.observe(this, Observer {
            if (!it.isSuccess && page > 1) page -= 1
            loadListData(
                it, mAdapter, loadsir,
                requireView().findViewById(R.id.rvcyclerview), requireView().findViewById(
                    R.id.smartRefresh
                )
            )
        })
    }

    /**
     * Page is raised before the request, so the call asks for the next page; the observer lowers
     * it again if that page fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        mViewModel.getVipInfo(type, page, limit)
    }

    /**
     * Refresh restarts from page 1, e.g. after loading pages 1 to 3, page becomes 1 and the first
     * page is asked for again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getVipInfo(type, page, limit)
    }

    override fun layoutId(): Int = R.layout.fragment_vip_with_details
}
