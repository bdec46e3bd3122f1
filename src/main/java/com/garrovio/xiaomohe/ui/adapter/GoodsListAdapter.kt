/*
 * Load-more goods list adapter for item_home_two_child rows showing name, brief, subsidy,
 * formatBigNum-formatted retail and counter prices, and a filled or outlined like icon picked by
 * isCollect. Tapping the picture navigates to goods details with the goods id. Tapping the like
 * icon passes the item and its position to a callback the host installs with setCollectClick.
 */
package com.garrovio.xiaomohe.ui.adapter

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.formatBigNum
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.data.model.GoodsBean
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class GoodsListAdapter(data:MutableList<GoodsBean> = mutableListOf()) : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_home_two_child, data), LoadMoreModule {

    /**
     * Starts as a no-op, so like taps made before setCollectClick is called are ignored.
     */
    private var collectAction: (GoodsBean,Int) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val tvGoodsOldPrice=holder.getView<TextView>(R.id.tvGoodsOldPrice)
        holder.setText(R.id.tvgoodsTitle, item.name)
            .setText(R.id.tvGoodsMsg,item.brief)
            .setText(R.id.tvRmbSym,"¥${formatBigNum(item.retailPrice)}")
            .setText(R.id.tvGoodsSubsidy,item.subsidy)
            .setImageDrawable(R.id.ivAddOrDelGoods,context.resources.getDrawable(if(item.isCollect) R.drawable.icon_like_fill else R.drawable.icon_like_notfill))
        initImage(item.picUrl,context,holder.getView(R.id.item_home_two_child_iv))
        // The strike-through set just below replaces every other paint flag of this text view with
        // that one flag.
        tvGoodsOldPrice.text="¥${formatBigNum(item.counterPrice)}"
        // 原价加删除线
        tvGoodsOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.findViewById<ImageView>(R.id.item_home_two_child_iv).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("GoodsId",item.id)
            it.nav().navigateAction(R.id.action_to_GoodsDetails,bundle)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivAddOrDelGoods).setOnClickListener {
            // adapterPosition is read at click time, so it follows the row's current place and is
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            collectAction.invoke(item,holder.adapterPosition)
        }
    }
    fun setCollectClick(inputCollectAction: (GoodsBean,Int) -> Unit){
        collectAction = inputCollectAction
    }
}
