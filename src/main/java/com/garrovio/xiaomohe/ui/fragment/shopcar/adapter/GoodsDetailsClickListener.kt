/*
 * Opens the goods-details screen when a cart item is tapped. It reads the tapped row's goodsId
 * from the child adapter's data and navigates from the holder's item view with it in a Bundle.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.adapter

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R

import me.hgj.jetpackmvvm.ext.nav

internal class GoodsDetailsClickListener(
  private val shopCarChildAdapter: ShopCarChildAdapter,
  private val holder: BaseViewHolder
) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val bundle = Bundle()
    // position indexes shopCarChildAdapter.data directly, so it must lie within that list.
    bundle.putInt("GoodsId", shopCarChildAdapter.data[position].goodsId)
    nav(holder.itemView)
      .navigate(R.id.action_to_GoodsDetails, bundle)
  }
}
