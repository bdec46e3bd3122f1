/*
 * Binds a NewBean row by loading pic with Glide and setting the brief text. A tap opens the
 * new-goods destination with no arguments.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import com.garrovio.xiaomohe.ui.fragment.home.bean.NewBean
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

class HomeHotProvider : BaseDrawableItemProvider<Any>(){
    override val itemViewType: Int
        get() = HomeAdapter.homeItemHot
    override val layoutId: Int
        get() = R.layout.item_home_hot

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The item must be a NewBean, or the cast throws.
        item as NewBean
        Glide.with(helper.itemView).load(item.pic).into(helper.getView<ImageView>(R.id.item_home_hot_image))
        helper.getView<TextView>(R.id.item_home_hot_brief).text=item.brief
        // No data goes into the navigation, so every hot row opens the same screen.
        helper.itemView.setOnClickListener {  view->
            view.nav().navigateAction(R.id.main_to_newGoods)
        }
    }
}
