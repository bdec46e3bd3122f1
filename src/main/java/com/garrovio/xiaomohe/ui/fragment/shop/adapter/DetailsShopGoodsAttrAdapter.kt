/*
 * Binds each Attribute as a name and value pair, with attribute in tvAttrName and value in
 * tvAttrValue; the constructor's list is copied into a new mutable list.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Attribute

/**
 * 描述　: 商品明细adapter
 */
class DetailsShopGoodsAttrAdapter(data:List<Attribute>) : BaseQuickAdapter<Attribute, BaseViewHolder>(R.layout.item_shop_child_goods_attr,data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Attribute) {
        holder.setText(R.id.tvAttrName,item.attribute)
            .setText(R.id.tvAttrValue,item.value)
    }
}
