/*
 * Fills each user tool row with a fixed label and icon picked by the row's adapter position, from
 * 0 to 5. The strings in the data list only decide how many rows exist, because their text is
 * never shown. Rows past index 5 match no branch, so their views keep the layout's defaults or
 * whatever a recycled holder last displayed.
 */
package com.garrovio.xiaomohe.ui.fragment.my.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R

class UserToolAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_user_tool,
    data
    ) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvLabel:TextView = holder.itemView.findViewById(R.id.tvUserTool)
        val ivIcon: ImageView = holder.itemView.findViewById(R.id.ivUserTool)
        // Branch order here is the on-screen order. Moving an entry in the data list changes
        // nothing, while moving a branch changes which label and icon appear at that position.
        when (holder.adapterPosition) {
            0 -> {
                tvLabel.text = "收货地址"
                ivIcon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_user_gps))
            }
            1 -> {
                tvLabel.text = "尺码信息"
                ivIcon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_user_size))
            }
            2 -> {
                tvLabel.text = "意见反馈"
                ivIcon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_user_issue))
            }
            3 -> {
                tvLabel.text = "商家入驻"
                ivIcon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_user_in_shop))
            }
            4 -> {
                tvLabel.text = "绑定邀请码"
                ivIcon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_user_shareid))
            }
            5 -> {
                tvLabel.text = "合作/代理"
                ivIcon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_user_cooperate))
            }
        }


    }
}
