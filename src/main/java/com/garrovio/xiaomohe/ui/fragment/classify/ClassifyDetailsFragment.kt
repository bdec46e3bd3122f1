/*
 * Shows goods in a two-column grid inside the fragment_classify_details layout and keeps a page
 * counter driven by pull-to-refresh and load-more gestures. initView wires the screen once the
 * view exists: the back icon navigates up, the right-hand icon becomes a visible search icon, and
 * the RecyclerView receives madapter. The fragment also registers itself as the SmartRefreshLayout
 * listener, and its callbacks only change page.
 */
package com.garrovio.xiaomohe.ui.fragment.classify

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentClassifyDetailsBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListTwoAdapter
import com.garrovio.xiaomohe.ui.fragment.classify.viewmodel.ClassIfyDetailsViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 分类列表
 */
class ClassifyDetailsFragment : BaseFragment<ClassIfyDetailsViewModel, FragmentClassifyDetailsBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Created once per fragment instance and given to the RecyclerView in initView, so the grid
     * shows whatever items this adapter holds.
     */
    var madapter: GoodsListTwoAdapter = GoodsListTwoAdapter()


    override fun layoutId(): Int {
        return R.layout.fragment_classify_details
    }

    /**
     * Calls requireView() repeatedly, so it must run after the fragment's view has been created,
     * or it throws IllegalStateException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<ImageView>(R.id.iv_exit).run {
            // context is nullable here, so a detached fragment passes null and the icon ends up
            // with no image.
            setImageDrawable(
                this@ClassifyDetailsFragment.context?.getDrawable(
                    R.drawable.icon_black_search
                )
            )
            visible()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.baseRecyclerview)
        recyclerView.init(
            GridLayoutManager(requireContext(), 2),
            madapter,
            true
        )

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each load-more gesture moves to the next page, for example from 1 to 2.
        page = page + 1
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh restarts paging at the first page.
        page = 1
    }

}
