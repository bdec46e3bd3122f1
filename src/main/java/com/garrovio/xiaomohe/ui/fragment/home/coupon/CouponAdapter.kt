/*
 * Binds each HomeCouponVo into an item_my_coupon row: the discount and minimum spend are formatted
 * through scale(), the name is shown, the button and time texts are fixed, and the cardView3 view
 * is shown or hidden by the item's isDraw flag.
 */
package com.garrovio.xiaomohe.ui.fragment.home.coupon

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.scale
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeCouponVo

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class CouponAdapter : BaseQuickAdapter<HomeCouponVo, BaseViewHolder>(R.layout.item_my_coupon) {
    override fun convert(holder: BaseViewHolder, item: HomeCouponVo) {
        holder.apply {
            setText(R.id.tvDiscounts, "${item.discount.scale()}")
                .setText(R.id.tvMinDiscounts, "满${item.min.scale()}元可用")
                .setText(R.id.tvDiscountsMsg, "${item.name}")
                .setText(R.id.tvUseBtn, "领取")
                .setText(R.id.tvDiscountTime, "")
            val cardView = getView<CardView>(R.id.cardView3)
            // Both branches are set because rows are recycled, so a view hidden for a claimed item
            // would otherwise stay hidden when the row is reused for an unclaimed one.
            if (item.isDraw) {
                cardView.gone()
            } else {
                cardView.visible()
            }
        }
    }

}
