/*
 * Shows the hot-goods ranking with three tabs, each listing one slice of a single
 * HotgoodsViewModel result. lazyLoadData requests the data once, and createObserver fills
 * HotGoodsAdapter with the slice for whichever tab is selected. Later tab switches reread the
 * cached LiveData value instead of requesting again. Tapping a row opens HotGoodsChildFragment
 * with that row and a category key derived from the selected tab.
 */
package com.garrovio.xiaomohe.ui.fragment.home.hotgoods

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentHotGoodsBinding
import com.garrovio.xiaomohe.ui.fragment.home.adapter.HotGoodsAdapter

import java.io.Serializable

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HotGoodsFragment : BaseFragment<HotgoodsViewModel, FragmentHotGoodsBinding>() {

    var mAdapter = HotGoodsAdapter()
    override fun layoutId() = R.layout.fragment_hot_goods

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tv_title).setText("排行榜")

        //添加tab
        requireView().findViewById<TabLayout>(R.id.tabHotGoods)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabHotGoods).newTab().setText("服装"))
        // Tabs are added in this order, so positions 0, 1 and 2 are 服装, 鞋履 and 包袋, matching the
        // dress, shoes and bag slices and the category keys used below.
        requireView().findViewById<TabLayout>(R.id.tabHotGoods)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabHotGoods).newTab().setText("鞋履"))
        requireView().findViewById<TabLayout>(R.id.tabHotGoods)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabHotGoods).newTab().setText("包袋"))

        requireView().findViewById<RecyclerView>(R.id.rvHotGoods).apply {
            init(LinearLayoutManager(requireContext()),mAdapter,false)
        }

        //tab切换
        requireView().findViewById<TabLayout>(R.id.tabHotGoods).addOnTabSelectedListener(object:
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // If no result has arrived yet, the value is null and a tab switch changes neither
                // the heading nor the list; the observer fills the list later from whichever tab
                // is then selected.
                mViewModel.mHotGoodsLiveData.value?.let {
                    it.data?.let {
                        // E.g. selecting position 1 sets the heading to 鞋履热卖榜 and shows the shoes
                        // slice.
                        when(tab!!.position){
                            0 -> {
                                requireView().findViewById<TextView>(R.id.tvHotTitle).setText("服装热卖榜")
                                mAdapter.setList(it.dress)
                            }
                            1 -> {
                                requireView().findViewById<TextView>(R.id.tvHotTitle).setText("鞋履热卖榜")
                                mAdapter.setList(it.shoes)
                            }
                            2 ->{
                                requireView().findViewById<TextView>(R.id.tvHotTitle).setText("包袋热卖榜")
                                mAdapter.setList(it.bag)
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // The tapped row goes under the key data and must be Serializable;
                // HotGoodsChildFragment reads it back as a Dresbean and passes its ids, with the
                // category string, to its own request.
                putSerializable("data",mAdapter.data[position] as Serializable)
                // The category key comes from the tab selected at tap time, e.g. tab 2 gives bag.
                when(requireView().findViewById<TabLayout>(R.id.tabHotGoods).selectedTabPosition){
                    0 -> putString("category","dress")
                    1 -> putString("category","shoes")
                    2 -> putString("category","bag")
                }
            }
            nav().navigateAction(R.id.hotGoods_to_child,bundle)
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // One call fetches all three slices; both the observer below and the tab listener draw
        // from this result.
        mViewModel.getHotGoods()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mHotGoodsLiveData.observe(this, Observer { uiState ->
            if (uiState.isSuccess) {
                // Reading the selected tab here means a result that arrives after the user has
                // switched tabs still shows the matching slice, though the heading is set only by
                // the tab listener.
                when(requireView().findViewById<TabLayout>(R.id.tabHotGoods).selectedTabPosition){
                    0 -> {
                        mAdapter.setList(uiState.data!!.dress)
                    }
                    1 -> {
                        mAdapter.setList(uiState.data!!.shoes)
                    }
                    2 ->{
                        mAdapter.setList(uiState.data!!.bag)
                    }
                }
            }
        })
    }
}
