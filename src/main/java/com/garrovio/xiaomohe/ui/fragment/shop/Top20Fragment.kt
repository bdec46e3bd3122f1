/*
 * Shows a paged list for one activity, with pull-to-refresh and load-more. initView reads the
 * title and id from the arguments and asks Top20ViewModel for the first page. The fragment is
 * itself the SmartRefreshLayout listener: onRefresh resets page to 1 and onLoadMore advances it,
 * each before its request. Results come back through mTop20LiveData in createObserver, which
 * replaces the list for page 1, appends for later pages and ends the matching spinner. A tapped
 * item opens goods details with its id.
 */
package com.garrovio.xiaomohe.ui.fragment.shop

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentBindShareIdBinding
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.Top20Adapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class Top20Fragment :
    BaseFragment<Top20ViewModel, FragmentBindShareIdBinding>(), OnRefreshLoadMoreListener {


    override fun layoutId(): Int =R.layout.fragment_top20
    /**
     * The activity id sent with every request; it stays 0 when the argument is missing.
     */
    var activityId = 0
    /**
     * A single adapter lives as long as the fragment, so a refresh replaces its contents instead
     * of building a new list.
     */
    var mTop20Adapter = Top20Adapter()

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        arguments?.apply {
            val title = getString("title","")
            activityId = getInt("id",0)
            requireView().findViewById<TextView>(R.id.tv_title).text = title
            // The first request is made only when arguments exist; without them the list stays
            // empty until the user pulls to refresh.
            mViewModel.getTop20Data(activityId,page,limit)
        }

        val  mLayoutManager =     LinearLayoutManager(requireContext())
        mLayoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<SwipeRecyclerView>( R.id.rvTop20).init(   mLayoutManager,
            mTop20Adapter,isScroll =  false)
        (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)).setOnRefreshLoadMoreListener(
            this
        )
        mTop20Adapter.setCollectClick { item, pos ->

            val bundle = Bundle()
            bundle.putBoolean("isActivity",true)
            // GoodsId is put only when the item's id is non-null, so the details screen may
            // receive only isActivity.
            item.id?.apply {
                bundle.putInt("GoodsId",this)
            }
            nav().navigateAction(R.id.action_to_GoodsDetails, bundle)
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.mTop20LiveData.observe(this, Observer { resultState->
            if (resultState.isSuccess) {
                // page decides whether the list is replaced or appended, so onRefresh and
                // onLoadMore set it before they send their request.
                if (page == 1) {
                    mTop20Adapter.setList(resultState.listData)
                    (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)).finishRefresh()
                } else {
                    mTop20Adapter.addData(resultState.listData)
                    // An empty page after the first ends load-more for good, until a refresh
                    // resets it.
                    if (resultState.listData.isEmpty()) {
                        (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)).finishLoadMoreWithNoMoreData()
                    } else {
                        (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)).finishLoadMore()
                    }
                }
            } else {
                // A failed request ends its spinner, and page goes back to the pages the list
                // holds, so the next load-more asks for the failed page again.
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)).finishRefresh(false)
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)).finishLoadMore(false)
                // For example, 25 loaded items with limit 10 give (25 + 9) / 10 = 3, and an empty
                // list gives 0.
                page = (mTop20Adapter.data.size + limit - 1) / limit
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request; if it fails, the observer sets page back from the adapter's
        // size.
        page++
        mViewModel.getTop20Data(activityId,page,10)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset first, so the observer treats the reply as page 1 and replaces the whole list.
        page = 1
        mViewModel.getTop20Data(activityId,page,limit)

    }
}
