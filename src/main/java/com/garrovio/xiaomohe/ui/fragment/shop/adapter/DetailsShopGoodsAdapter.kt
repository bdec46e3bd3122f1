/*
 * Binds a list of Goods rows, each showing picture, name, brief and a ¥-prefixed price, except the
 * final row, which hides the goods block and shows a separate move layout instead. The list given
 * to the constructor is copied into a new mutable list.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Goods
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 描述　: 商品明细adapter
 */
class DetailsShopGoodsAdapter(data:List<Goods>) : BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_shop_child_goods,data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Goods) {
        // Only the last position gets layout_Move: with 7 items, positions 0 to 5 show layoutGoods
        // and position 6 shows layout_Move. Both branches set both views, so a recycled holder
        // never keeps the previous row's visibility.
        if (holder.adapterPosition!=data.size-1){
            holder.getView<View>(R.id.layoutGoods).visible()
            holder.getView<View>(R.id.layout_Move).gone()
        }else{
            holder.getView<View>(R.id.layoutGoods).gone()
            holder.getView<View>(R.id.layout_Move).visible()
        }
        Glide.with(context).load(item.picUrl).into(holder.getView<ImageView>(R.id.ivGoodsSrc))
        initImage(item.picUrl, context, holder.getView<ImageView>(R.id.ivGoodsSrc))
        holder.setText(R.id.tvGoodsBrand, item.name)
            .setText(R.id.tvGoodsname, item.brief)
            .setText(R.id.tvGoodsPrice, "¥"+item.retailPrice.numberFormat())
    }
}
