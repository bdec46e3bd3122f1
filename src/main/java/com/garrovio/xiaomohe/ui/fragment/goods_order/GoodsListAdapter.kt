/*
 * Renders CheckedGoods rows in one of two field layouts picked by type. When type is 0, the title,
 * quantity, spec and price come from name, brief and the nested product; for any other value they
 * come from the flat goodsName, number, specifications, price and goodsSn fields. The image always
 * comes from picUrl.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods

/**
 * Read on every bind, so changing it affects rows bound afterwards.
 */
class GoodsListAdapter(var type: Int = 0) :
    BaseQuickAdapter<CheckedGoods, BaseViewHolder>(R.layout.item_order_goods_list) {

    override fun convert(holder: BaseViewHolder, item: CheckedGoods) {
        if (type == 0) {
            holder.setText(R.id.tvGoodsTitle, item.name)
                .setText(R.id.tvGoodsSum, "数量x${item.product.number}")
                .setText(R.id.tvGoodsSKU, "${item.product.specifications}")
                .setText(R.id.tvGoodsPrice, "¥${item.product.price}")
                .setText(R.id.tvGoodsInfo, item.brief)

        } else {
            holder.setText(R.id.tvGoodsTitle, item.goodsName)
                .setText(R.id.tvGoodsSum, "数量x${item.number}")
                .setText(R.id.tvGoodsSKU, "${item.specifications}")
                .setText(R.id.tvGoodsPrice, "¥${item.price}")
                .setText(R.id.tvGoodsInfo, item.goodsSn)
        }

        // The image is loaded in both branches, from the same field.
        initImage((item.picUrl),context,holder.itemView.findViewById<ImageView>(R.id.ivGoodsSrc))
    }


}
