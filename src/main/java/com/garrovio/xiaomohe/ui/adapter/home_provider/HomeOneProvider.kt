/*
 * Supplies the layout for the first home row, position 0 in HomeAdapter. convert binds nothing, so
 * only the layout's static content shows.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter

class HomeOneProvider : BaseDrawableItemProvider<Any>() {

    override val itemViewType: Int
        get() = HomeAdapter.HomeItemTypeOne

    override val layoutId: Int
        get() = R.layout.item_home_child_one

    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
