/*
 * Binds the clearance row. It gives the image a vertical parallax style and, on tap, opens the
 * search destination with a fixed keyword and title. The item is never read, so the row's content
 * depends only on the layout.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

class HomeFiveProvider :
    BaseDrawableItemProvider<Any>() {
    override val itemViewType: Int
        get() = HomeAdapter.homeItemTypeFive
    override val layoutId: Int
        get() = R.layout.item_home_child_five

    override fun convert(helper: BaseViewHolder, item: Any) {
        val imageView = helper.getView<ScrollParallaxImageView>(R.id.item_home_child_five_iv)
        imageView.setParallaxStyles(VerticalMovingStyle())
        helper.itemView.setOnClickListener {
            // Both arguments carry the same text that HomeAdapter maps to this view type.
            val bundle = Bundle().apply {
                putString("keyword", "断码清仓")
                putString("titleName", "断码清仓")
            }
            helper.itemView.nav().navigateAction(R.id.action_to_searchEd, bundle)
        }
    }

}
