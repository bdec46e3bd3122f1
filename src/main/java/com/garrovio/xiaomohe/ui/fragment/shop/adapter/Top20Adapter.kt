/*
 * Shows ranked Top20Bean rows with name, brief, a struck-through retail price, the activity price,
 * an image and a rank number. Whole-row clicks are forwarded to a callback that setCollectClick
 * installs.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.scale
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Top20Bean

/**
 * Top20适配器
 */
class Top20Adapter : BaseQuickAdapter<Top20Bean, BaseViewHolder>(R.layout.item_top_20) {
    /**
     * Does nothing until setCollectClick replaces it, so clicks made before then are ignored.
     */
    private var collectAction: (Top20Bean, position: Int) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: Top20Bean) {
        holder.itemView.findViewById<TextView>(R.id.tvTop20Name).text = item.name
        holder.itemView.findViewById<TextView>(R.id.tvTop20Desc).text = item.brief
        holder.itemView.findViewById<TextView>(R.id.tvOldPrice).let {
            it.text = "￥" + item.retailPrice
            it.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        holder.itemView.findViewById<TextView>(R.id.tvCurrentPrice).text = "￥" + item.activityPrice?.scale()
        // Rank is the item's index in the data plus one, so the first item shows 1 and the
        // twentieth shows 20.
        holder.setText(R.id.tvIndex, (getItemPosition(item)+1).toString())
        initImage(item.picUrl.toString(), context, holder.getView<ImageView>(R.id.ivTop20Img))

        // The position is read when the click happens, not at bind time, so it reflects any moves
        // made after binding.
        holder.itemView.setOnClickListener {
            collectAction.invoke(item, holder.adapterPosition)
        }
    }

    fun setCollectClick(inputCollectAction: (Top20Bean, position: Int) -> Unit) {
        collectAction = inputCollectAction
    }

}
