/*
 * Lists the shops the user follows, with buttons on each row to open the shop or stop following
 * it. The first page is requested on creation. Replies on mShopListLiveData are routed by the
 * current page value, replacing the list on page 1 and otherwise appending or signalling the end.
 * Row button taps go to addOrDelShop or to the shop screen, and the item emitted on
 * mCollectShopLiveData after an unfollow is removed from the adapter.
 */
package com.garrovio.xiaomohe.ui.fragment.my.collect

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentCollectShopBinding
import com.garrovio.xiaomohe.ui.fragment.my.collect.adapter.CollectShopAdapter
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 我关注的店铺
 */
class CollectShopFragment : BaseFragment<CollectViewModel, FragmentCollectShopBinding>() {

    var mAdapter = CollectShopAdapter()

    override fun layoutId(): Int = R.layout.fragment_collect_shop

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { nav().navigateUp() }
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的关注"
        //设置recycleView
        requireView().findViewById<RecyclerView>(R.id.rvBase).init(LinearLayoutManager(requireContext()), mAdapter, true)
        //emptyview
        val notDataView = View.inflate(requireContext(), R.layout.view_empty_collect, null)
        mAdapter.setEmptyView(notDataView)
        //初始化数据
        mViewModel.getMyCollectShop(page, limit)
        // The adapter reports child clicks only for view ids registered here, so without these two
        // calls the listener below never sees the go-to-shop or cancel buttons.
        mAdapter.addChildClickViewIds(R.id.tvGoShop)
        mAdapter.addChildClickViewIds(R.id.tvCancelCollectShop)
        notDataView.findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            nav().navigateAction(R.id.main_to_home)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mShopListLiveData.observe(this, Observer {
            when {
                // The page == 1 branch is checked first, so an empty first page still clears the
                // list and lets the empty view show; only later pages can end loading.
                page == 1 -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    mAdapter.setList(it.list)
                }
                it.list.isEmpty() -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
                }
                else -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(true)
                    mAdapter.addData(it.list)
                }
            }
        })

        //删除操作
        mViewModel.mCollectShopLiveData.observe(this, Observer {
            mAdapter.remove(it)
        })

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvCancelCollectShop -> mViewModel.addOrDelShop(mAdapter.data[position].valueId, position)
                R.id.tvGoShop -> {
                    val bundle = Bundle()
                    // The shop screen receives the row's valueId under the key shopId.
                    bundle.putInt("shopId", mAdapter.data[position].valueId)
                    nav().navigateAction(R.id.collectShop_to_shop, bundle)
                }
            }
        }
    }
}
