/*
 * Binds each FeedBackBean into item_feedback, drawing selected issues differently from unselected
 * ones.
 */
package com.garrovio.xiaomohe.ui.fragment.feedback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R

class FeedBackAdapter:BaseQuickAdapter<FeedBackBean,BaseViewHolder>(R.layout.item_feedback) {

    override fun convert(holder: BaseViewHolder, item: FeedBackBean) {
        // Selected items get a black background with white text, others color_f5 with textGray;
        // the fragment flips isSelect and calls notifyItemChanged to redraw the item.
        holder.setText(R.id.tvIssue, item.issue)
            .setBackgroundColor(R.id.tvIssue,context.getColor(if (item.isSelect) R.color.black else R.color.color_f5))
            .setTextColor(R.id.tvIssue,context.getColor(if (item.isSelect) R.color.white else R.color.textGray))
    }
}
