/*
 * Binds a mixed list for the hot-goods detail screen, where each entry's runtime class picks its
 * row type and layout: an Int becomes a header, a Dresbean a category row, a HotGoodChildBean a
 * ranked product row, and anything else a footer. The delegate set up in init must map types to
 * layouts before convert runs. convert fills only the category and product rows, so header and
 * footer rows show their layouts unchanged.
 */
package com.garrovio.xiaomohe.ui.fragment.home.hotgoods

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.ui.fragment.home.bean.Dresbean
import com.garrovio.xiaomohe.ui.fragment.home.bean.HotGoodChildBean

class HotGoodsChildAdapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>() {
    /**
     * Type ids are the keys that link getItemType's answers to the layouts registered in init, so
     * each value must stay distinct.
     */
    companion object{
        val HEADER_TYPE = 0
        val ITEM_TYPE = 1
        val FOOTER_TYPE = 2
        val ITEM_CHILD_TYPE = 3

    }
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                return when (data[position]) {
                    is Int -> {
                        HEADER_TYPE
                    }
                    is Dresbean -> {
                        ITEM_TYPE
                    }
                    is HotGoodChildBean -> {
                        ITEM_CHILD_TYPE
                    }
                    else -> {
                        FOOTER_TYPE
                    }
                }
            }

        })

        // Registers one layout per type id, pairing each id that getItemType can return with the
        // view inflated for rows of that type.
        getMultiTypeDelegate()?.apply {
            addItemType(HEADER_TYPE,R.layout.header_hot_goods)
            addItemType(ITEM_TYPE,R.layout.item_hot_goods)
            addItemType(FOOTER_TYPE,R.layout.footer_hot_goods)
            addItemType(ITEM_CHILD_TYPE,R.layout.item_hot_goods_details)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder.itemViewType) {
            ITEM_TYPE -> {
                val bean = item as Dresbean
                holder.setText(R.id.tvTop20Name,bean.category)
                    .setText(R.id.tvTop20Desc,bean.desc)
                initImage(bean.iconUrl,context,holder.getView(R.id.ivItemHotGoods))
            }
            ITEM_CHILD_TYPE -> {
                val bean = item as HotGoodChildBean
                // The rank is the row's adapter position plus one, so the row at position 4 shows
                // 5; every row above it counts toward that number, whatever its type.
                holder.setText(R.id.tvitemHotRank,"${holder.adapterPosition+1}")
                    .setText(R.id.tvItemHotChildTitle,bean.brand)
                    .setText(R.id.tvItemHotChildName,bean.name)
                    .setText(R.id.tvItemHotNowPrice,"¥${bean.retailPrice.numberFormat()}")
                    .getView<TextView>(R.id.tvItemHotoldPrice).apply {
                        // The counter price is drawn struck through, shown beside the retail
                        // price.
                        text = "¥${bean.counterPrice.numberFormat()}"
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
                    }
                initImage(bean.url,context,holder.getView<ImageView>(R.id.ivItemHotSrc))
            }
        }
    }
}
