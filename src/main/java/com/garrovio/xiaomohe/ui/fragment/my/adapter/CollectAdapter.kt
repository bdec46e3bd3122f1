/*
 * Binds collected goods into rows of the shared goods item layout, showing name, brief, retail
 * price and a struck-through counter price, the picture, and a filled like icon. Tapping the
 * picture opens goods details with the item's valueId. Tapping the like icon calls a host callback
 * registered through setCollectClick, which receives the item and its current position.
 */
package com.garrovio.xiaomohe.ui.fragment.my.adapter

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.numberformat
import com.garrovio.xiaomohe.data.model.GoodsBean
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CollectAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(
    R.layout.item_home_two_child
    ) {

    /**
     * Defaults to a no-op, so taps on the like icon before setCollectClick is called do nothing
     * instead of failing.
     */
    private var collectAction: (bean: GoodsBean, index: Int) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tvgoodsTitle, item.name)
            .setText(R.id.tvGoodsMsg, item.brief)
            .setText(R.id.tvGoodsPrice, "¥" + item.retailPrice.numberformat())
            .setText(R.id.tvGoodsOldPrice, "¥" + item.counterPrice.numberformat())
            .setImageDrawable(R.id.ivAddOrDelGoods,context.resources.getDrawable(R.drawable.icon_like_fill))

        initImage(item.picUrl,context,holder.getView(R.id.item_home_two_child_iv))
        holder.itemView.findViewById<ImageView>(R.id.item_home_two_child_iv).setOnClickListener {
            val bundle = Bundle()
            // The details action receives valueId under the key "GoodsId".
            bundle.putInt("GoodsId", item.valueId)
            nav(it).navigateAction(R.id.action_to_GoodsDetails, bundle)
        }

        val mDeleteLine: TextView = holder.getView(R.id.tvGoodsOldPrice)
        mDeleteLine.setText("¥" + item.counterPrice.numberformat())

        // 划线效果，使用中划线标志
        mDeleteLine.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.itemView.findViewById<ImageView>(R.id.ivAddOrDelGoods).setOnClickListener {
            // The position is read at click time, so it reflects earlier inserts or removals.
            // RecyclerView gives -1 if the row is no longer bound.
            collectAction.invoke(item,holder.adapterPosition)
        }

    }

    fun setCollectClick(inputCollectAction: (bean: GoodsBean, index: Int) -> Unit) {
        // Only one callback is kept, and a later call replaces the earlier one.
        collectAction = inputCollectAction
    }

}
