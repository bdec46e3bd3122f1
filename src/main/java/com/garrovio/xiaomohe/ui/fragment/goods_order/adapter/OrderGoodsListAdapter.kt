/*
 * Shows an order's goods either as one detailed row or as a grid of thumbnails. The view type
 * comes from the size of the whole list, not from the position, so every row shares one type: more
 * than one item uses item_mult_goods and a single item uses item_order_goods_list. getDefItemCount
 * caps the display at three rows, and the grid span lookup follows the same size test. convert
 * fills text only for the single layout and reads either the nested product or the flat fields,
 * depending on type.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods

class OrderGoodsListAdapter(var type: Int = 0) :
    BaseDelegateMultiAdapter<CheckedGoods, BaseViewHolder>() {
    var multGoods: Int = 0
    var singleGoods: Int = 0

    init {
        // Both fields start at 0, so without this both layouts would register under type 0 and
        // could not be told apart.
        this.multGoods = 1
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CheckedGoods>() {
            override fun getItemType(data: List<CheckedGoods>, position: Int): Int {
                if (data.size > 1) {

                    return multGoods
                }
                return singleGoods
            }
        })
        getMultiTypeDelegate()?.addItemType(singleGoods, R.layout.item_order_goods_list)
            ?.addItemType(multGoods, R.layout.item_mult_goods)
    }

    override fun getDefItemCount(): Int {
        // With five items, only three rows are shown. With two items, both are shown.
        return if (data.size <= 3) data.size else 3
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Each thumbnail takes one span and a lone item takes three. With a span count
                    // of 3, this makes the single row fill the full width.
                    return if (data.size > 1)
                        1
                    else 3
                }

            }
            manager.spanSizeLookup = spanSizeLookup
        }
    }

    override fun convert(holder: BaseViewHolder, item: CheckedGoods) {

        if (holder.itemViewType == singleGoods) {
            // type 0 takes the name, the brief and the nested product's number, specifications and
            // price. Any other value takes the flat fields and shows goodsSn.
            if (type == 0) {
                holder
                    .setText(R.id.tvGoodsTitle, item.name)
                    .setText(R.id.tvGoodsSum, "数量x${item.product?.number}")
                    .setText(R.id.tvGoodsSKU, item.product?.specifications.toString())
                    .setText(R.id.tvGoodsPrice, "¥${item.product?.price}")
                    .setText(R.id.tvGoodsInfo,item.brief)
            } else {
                holder
                    .setText(R.id.tvGoodsTitle, item.goodsName)
                    .setText(R.id.tvGoodsSum, "数量x${item.number}")
                    .setText(R.id.tvGoodsSKU, item.specifications.toString())
                    .setText(R.id.tvGoodsPrice, "¥${item.price!!}")
                    .setText(R.id.tvGoodsInfo,item.goodsSn)
            }
            initImage(item.picUrl, context, holder.itemView.findViewById(R.id.ivGoodsSrc))

        } else {
            // The multi-goods layout shows only the picture, with no text.
            initImage(item.picUrl, context, holder.itemView.findViewById(R.id.ivMultGoodsSrc))
        }
    }

}
