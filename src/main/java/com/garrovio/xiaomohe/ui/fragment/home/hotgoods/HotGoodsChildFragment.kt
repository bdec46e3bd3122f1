/*
 * Shows one category's hot-goods detail list. initView reads a Dresbean and a category string from
 * the navigation arguments, titles the screen and asks HotgoodsViewModel for that category's data.
 * createObserver then rebuilds mListData when the result arrives: goods entries first, then, when
 * a rank list exists, a true marker followed by the rank entries. HotGoodsChildAdapter picks each
 * row's type from those objects. Taps open goods details, or another instance of this screen for a
 * category row.
 */
package com.garrovio.xiaomohe.ui.fragment.home.hotgoods

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentHotGoodsChildBinding
import com.garrovio.xiaomohe.ui.fragment.home.bean.Dresbean
import com.garrovio.xiaomohe.ui.fragment.home.bean.HotGoodChildBean

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HotGoodsChildFragment : BaseFragment<HotgoodsViewModel, FragmentHotGoodsChildBinding>() {

    var mChildData: Dresbean? = null
    var mAdapter  = HotGoodsChildAdapter()

    var category = ""

    var mListData = mutableListOf<Any>()

    override fun layoutId()= R.layout.fragment_hot_goods_child

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tvBottomBtn).setOnClickListener {
            nav().navigateAction(R.id.hotchild_to_hotGoods)
        }

        requireView().findViewById<RecyclerView>(R.id.rvHotGoodsCHild).apply {
            init(LinearLayoutManager(requireContext()),mAdapter,true)
        }

        // The request is made here rather than in lazyLoadData, and only when the arguments carry
        // a Dresbean; its ids and the category string passed by the parent screen select the data.
        arguments?.apply {
            mChildData = getSerializable("data") as Dresbean
            category = getString("category","")
            mChildData?.let {
                // The title is the bean's category followed by the suffix 热卖榜, e.g. a category of
                // T恤 gives T恤热卖榜.
                requireView().findViewById<TextView>(R.id.tv_title).setText("${it.category}热卖榜")
                mViewModel.getHotGoodsChild(category,it.ids)
            }
        }

        // The target depends on the row's view type as the adapter reports it; header and footer
        // taps match no branch and do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            when(mAdapter.getItemViewType(position)){
                HotGoodsChildAdapter.ITEM_CHILD_TYPE -> {
                    val bundle = Bundle().apply {
                        putInt("GoodsId",(mAdapter.data[position] as HotGoodChildBean).goodsId)
                    }
                    nav().navigateAction(R.id.action_to_GoodsDetails,bundle)
                }
                // A category row opens this same screen again, passing the tapped Dresbean and the
                // current category under the keys that initView reads.
                HotGoodsChildAdapter.ITEM_TYPE -> {
                    val bundle = Bundle().apply {
                        putSerializable("data",mAdapter.data[position] as Dresbean)
                        putString("category",category)
                    }
                    nav().navigateAction(R.id.hotChild_to_hotChild,bundle)
                }
            }

        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mHotGoodsChildLiveData.observe(this,Observer{ uiState ->
            if (uiState.isSuccess) {
                // Clearing first makes each successful result a full replacement, so a repeated
                // emission does not append duplicate rows.
                mListData.clear()
                mListData.addAll(uiState.data!!.goods)
                if (uiState.data!!.rank.isNotEmpty()) {
                    // The true marker is neither an Int nor a bean, so the adapter renders it as a
                    // footer row between goods and ranks; e.g. 3 goods and 2 ranks give 6 rows,
                    // with the marker at position 3.
                    mListData.add(true)
                    mListData.addAll(uiState.data!!.rank)
                    // The background is set on every result: grey when a rank section is shown,
                    // white otherwise.
                    requireView().findViewById<LinearLayout>(R.id.linearLayout).setBackgroundColor(resources.getColor(R.color.color_f5))
                }
                if (uiState.data!!.rank.isEmpty()) requireView().findViewById<LinearLayout>(R.id.linearLayout).setBackgroundColor(Color.WHITE)
                mAdapter.setList(mListData)
            }

        })
    }
}
