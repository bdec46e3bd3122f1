/*
 * Turns the whole home row into a membership entry: a click checks the cached VIP status and opens
 * the member screen for VIPs or the payment screen otherwise, and the bound item is ignored.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeThreeProvider : BaseDrawableItemProvider<Any>() {
    override val layoutId: Int get() {
        return R.layout.item_home_child_three
    }

    override val itemViewType: Int get() {
        return HomeAdapter.homeItemTypeThree
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.itemView.setOnClickListener {
            // The status is read at click time rather than at bind time, so a change made after
            // binding takes effect on the next tap.
            if (CacheUtil.isVip()){
                helper.itemView.nav().navigateAction(R.id.main_to_vip)
            }else{
                helper.itemView.nav().navigateAction(R.id.main_to_payvip)
            }
        }
    }
}
