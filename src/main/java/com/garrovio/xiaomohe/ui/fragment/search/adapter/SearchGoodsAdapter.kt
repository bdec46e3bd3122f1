/*
 * Binds a plain GoodsBean list as product cards, using the same layout as the goods rows of the
 * mixed search adapter plus a subsidy text. Each bind shows both prices with a ¥ prefix and
 * strikes through the old one. It picks the filled or empty like icon from isCollect and wires two
 * taps: the card navigates to goods details with the id under "GoodsId", and the icon calls the
 * setCollectClick handler.
 */
package com.garrovio.xiaomohe.ui.fragment.search.adapter

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.formatBigNum
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.data.model.GoodsBean
import me.hgj.jetpackmvvm.ext.nav

/**
 *  描  述 搜索返回数据
 */
class SearchGoodsAdapter: BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_home_two_child) {

    /**
     * Starts as a no-op, so like taps have no effect until setCollectClick is called.
     */
    private var collectAction: ((GoodsBean, Int) -> Unit) = {
            goods, position ->
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tvGoodsNewPrice, "¥${formatBigNum(item.retailPrice)}")
            .setText(R.id.tvgoodsTitle,item.name)
            .setText(R.id.tvGoodsMsg,item.brief)
            .setText(R.id.tvGoodsSubsidy,item.subsidy)
            .setImageDrawable(R.id.ivAddOrDelGoods,context.resources.getDrawable(if (item.isCollect) R.drawable.icon_like_fill else R.drawable.icon_like_notfill))
        holder.getView<TextView>(R.id.tvGoodsOldPrice).run {
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            text = "¥${formatBigNum(item.counterPrice)}"
        }
        initImage(item.picUrl,context,holder.getView<ImageView>(R.id.item_home_two_child_iv))
        holder.itemView.findViewById<ImageView>(R.id.ivAddOrDelGoods).setOnClickListener {
            // The position is read when tapped, so after list changes it can differ from the one
            // at bind time.
            collectAction.invoke(item, holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            val bundle=Bundle().apply {
                putInt("GoodsId",item.id)
            }
            holder.itemView.nav().navigate(R.id.action_to_GoodsDetails, bundle)
        }
    }

    fun setCollectClick(inputCollectAction: (bean: GoodsBean, index: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }

}
