/*
 * Binds each collected Shop to an item_collect_shop row, setting the shop name text and loading
 * its picture URL into the ivPic image view.
 */
package com.garrovio.xiaomohe.ui.fragment.my.collect.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Shop

class CollectShopAdapter : BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.item_collect_shop) {
    override fun convert(holder: BaseViewHolder, item: Shop) {
        holder.setText(R.id.tv_shop_name, item.name)
        initImage(item.picUrl, context, holder.getView<ImageView>(R.id.ivPic))
    }
}
