/*
 * Binds each checked goods item to one item_order_details row: it loads picUrl into the image
 * view, then fills the title, a quantity line, the specifications and a yuan-prefixed price passed
 * through numberFormat(2).
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods

class OrderDetailsAdapter :BaseQuickAdapter<CheckedGoods, BaseViewHolder>(R.layout.item_order_details) {

    override fun convert(holder: BaseViewHolder, item: CheckedGoods){
        initImage(item.picUrl, context, holder.getView<ImageView>(R.id.ivGoodsSrc))
        holder
            .setText(R.id.tvGoodsTitle,item.goodsName)
            .setText(R.id.tvGoodsSum,"数量x${item.number}")
            .setText(R.id.tvGoodsSKU,item.specifications.toString())
            .setText(R.id.tvGoodsPrice,"¥" + (item.price).numberFormat(2))
    }
}
