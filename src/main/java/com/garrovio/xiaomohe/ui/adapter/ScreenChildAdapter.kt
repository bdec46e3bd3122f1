/*
 * Draws filter options as chips. The chip whose adapter position equals mSelectIndex gets the
 * black background and white text, and every other chip is gray.
 */
package com.garrovio.xiaomohe.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreentitleBean

class ScreenChildAdapter :
    BaseQuickAdapter<ScreentitleBean, BaseViewHolder>(R.layout.item_search_history) {
    /**
     * Int.MAX_VALUE matches no position, so no chip is selected until the parent sets an index.
     */
    var mSelectIndex =Int.MAX_VALUE

    override fun convert(holder: BaseViewHolder, item: ScreentitleBean) {
        // mSelectIndex is read only here during binding, so changing it shows only after the rows
        // are rebound.
        holder.itemView.background =  if (mSelectIndex == holder.adapterPosition) {
            context.getDrawable(R.drawable.bg_black_radius15)
        } else {
            context.getDrawable(R.drawable.bg_gray_radius15)
        }

        holder.setText(R.id.tv_item_search_history, item.name).setTextColor(
            R.id.tv_item_search_history, context.resources.getColor(
                if (mSelectIndex == holder.adapterPosition) {
                    R.color.white
                } else {
                    R.color.colorGray
                }
            )
        )
    }
}
