/*
 * Navigates to a shop's page when invoked. It is a no-argument function object that puts the
 * shop's shopId in a Bundle and navigates from the holder's tv_shopcar_shop_store view.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.adapter

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Shopping

import me.hgj.jetpackmvvm.ext.nav

internal class ShopNavigationAction(
  private val item: Shopping,
  private val holder: BaseViewHolder
) : () -> Unit {
  override fun invoke() {
    val bundle = Bundle()
    bundle.putInt("shopId", item.shopId)
    nav(holder.getView<View>(R.id.tv_shopcar_shop_store))
      .navigate(R.id.action_to_shopId, bundle)
  }
}
