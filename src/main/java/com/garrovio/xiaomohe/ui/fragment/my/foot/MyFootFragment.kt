/*
 * Shows the browsing-history screen as a two-column grid fed by MyFootViewModel, and hands collect
 * toggling to CollectViewModel. On success, each FootBean is flattened into its time string
 * followed by its goods, which is the shape MyFootAdapter expects. A collect click sends the goods
 * id, the row position and the current collect state. The position that comes back is used to flip
 * that row's isCollect locally and redraw it.
 */
package com.garrovio.xiaomohe.ui.fragment.my.foot

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.databinding.FragmentMyFootBinding
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel

import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav

class MyFootFragment : BaseFragment<MyFootViewModel, FragmentMyFootBinding>() {

      var mAdapter = MyFootAdapter()
      val mCollectViewModel by viewModels<CollectViewModel>()

      override fun layoutId(): Int =R.layout.fragment_my_foot
      override fun initView(savedInstanceState: Bundle?) {
            requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                  nav().navigateUp()
            }

            requireView().findViewById<TextView>(R.id.tv_title).text = "我的足迹"

            // A span count of 2 matches the 2-span header that the adapter hard-codes.
            requireView().findViewById<RecyclerView>(R.id.rvFoot).init(GridLayoutManager(requireContext(), 2),mAdapter,true)
            // The result of this request arrives later through the mFootUiState observer
            // registered in createObserver.
            mViewModel.getMyFoot()
            mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.view_empty_collect, null).apply {
                  this.findViewById<TextView>(R.id.tvEmptyMsg).text  = "您还没有浏览过任何商品哦~"
            })
            mAdapter.setCollectClick { goodsBean, position ->
                  mCollectViewModel.addOrDelGoods(goodsBean.goodsId,position,goodsBean.isCollect)
            }
      }

      override fun createObserver() {
            super.createObserver()
            mViewModel.mFootUiState.observe(this) {
                  when (it.isSuccess) {
                        true -> {
                              val data = arrayListOf<Any>()
                              // Null data leaves the adapter as it is, while an empty list clears
                              // it and brings up the empty view.
                              it.data?.let { footList ->
                                    footList.forEach {
                                          data.add(it.time)
                                          data.addAll(it.list)
                                    }
                                    mAdapter.setList(data)
                              }
                        }
                        false -> {
                              toast(it.errorMsg)
                        }
                  }

            }

            mCollectViewModel.mIsCollectLiveData.observe(this){
                  // The emitted value is used as an adapter position, and only GoodsBean rows are
                  // changed, so a header position is skipped.
                  if(mAdapter.data.isNotEmpty()){
                        if(mAdapter.data[it] is GoodsBean){
                              val goods = mAdapter.data[it] as GoodsBean
                              // The state is toggled locally instead of reloading the list, and
                              // only this row is rebound so that its heart icon updates.
                              goods.isCollect = !goods.isCollect
                              mAdapter.data[it] = goods
                              mAdapter.notifyItemChanged(it)
                        }
                  }
            }
      }
}
