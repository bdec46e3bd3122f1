/*
 * Binds a TopBean row. It loads picUrl with Glide into a parallax image view and fills in the
 * title and brief. A tap opens the top-20 destination with the bean's id and title.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.os.Bundle
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import com.garrovio.xiaomohe.ui.fragment.home.bean.TopBean
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

class HomeFourProvider : BaseDrawableItemProvider<Any>() {
    override val itemViewType: Int
        get() = HomeAdapter.homeItemTypeFour
    override val layoutId: Int
        get() = R.layout.item_home_child_four

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Smart-casts the item; HomeAdapter picks this type only for TopBean elements past
        // position 1.
        item as TopBean
        val verticalStyle = VerticalMovingStyle()
        val imageView = helper.itemView.findViewById<ScrollParallaxImageView>(R.id.iv_manghe)
        // Glide.with(itemView) ties the load to the view's host lifecycle.
        Glide.with(helper.itemView).load(item.picUrl).into(imageView)
        imageView.setParallaxStyles(verticalStyle)

        helper.setText(R.id.item_home_child_four_tv_child, item.title)
            .setText(R.id.item_home_child_four_tv_brief, item.brief)
        // The listener is replaced on every bind, so a recycled row navigates with the bean it
        // currently shows.
        helper.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("id", item.id)
                putString("title", item.title)
            }
            helper.itemView.nav().navigateAction(R.id.action_to_top20, bundle)
        }
    }

}
