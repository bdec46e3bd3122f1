/*
 * Binds each NewGoods into a product card for the two-column home grid, filling in the name,
 * brief, current and counter prices, subsidy and picture, and opens the goods detail screen with
 * the item's id on tap.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.formatBigNum
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.home.bean.NewGoods
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeTwoChildAdapter:BaseQuickAdapter<NewGoods, BaseViewHolder>(R.layout.item_home_two_child){
    override fun convert(holder: BaseViewHolder, item: NewGoods) {
        // The control is hidden on every bind, so a recycled card never shows it.
        holder.setVisible(R.id.ivAddOrDelGoods,false)
        holder
            .setText(R.id.tvgoodsTitle,item.name)
            .setText(R.id.tvGoodsMsg,item.brief)
            .setText(R.id.tvGoodsPrice,"¥" + formatBigNum(item.retailPrice.toString()))
            .setText(R.id.tvGoodsSubsidy,item.subsidy)
        holder.getView<TextView>(R.id.tvGoodsOldPrice).apply {
            text="¥" + formatBigNum(item.counterPrice.toString())
            // The flag is assigned rather than combined, so strike-through becomes the only paint
            // flag this view keeps.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        initImage(item.picUrl,context,holder.getView<ImageView>(R.id.item_home_two_child_iv))
        holder.itemView.setOnClickListener {
            val bundle= Bundle()
            // The id travels under the key GoodsId through action_to_GoodsDetails.
            bundle.putInt("GoodsId",item.id)
            holder.itemView.nav().navigateAction(R.id.action_to_GoodsDetails,bundle)
        }
    }
}
