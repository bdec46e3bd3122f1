/*
 * Binds a Topic row by loading picUrl through initImage into the image view and setting the title
 * and subtitle text.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import com.garrovio.xiaomohe.ui.fragment.home.bean.Topic

class HomeSevenProvider :  BaseDrawableItemProvider<Any>(){
    override val itemViewType: Int
        get() = HomeAdapter.homeItemTypeSeven
    override val layoutId: Int
        get() = R.layout.item_home_child_seven

    override fun convert(helper: BaseViewHolder, item: Any) {
        // HomeAdapter sends any Topic element past position 1 here, and the cast throws for any
        // other type.
        item as Topic
        initImage(item.picUrl,context,helper.getView<ImageView>(R.id.item_home_child_seven_iv))
        helper.setText(R.id.item_home_child_seven_tv_title,item.title)
            .setText(R.id.item_home_child_seven_tv_meg,item.subtitle)
    }

}
