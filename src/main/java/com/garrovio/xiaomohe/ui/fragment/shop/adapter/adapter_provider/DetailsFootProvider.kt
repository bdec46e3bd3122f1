/*
 * Binds the footer row of the goods details list. It flattens the bean's attributes, detail HTML,
 * issues and price explanations into one mixed list and shows that list in a nested vertical
 * RecyclerView through DetailsFooterChildAdapter, rebuilt on each bind.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter.adapter_provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.GoodsDetailsAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean

/**
 * 描述　:相似商品多布项
 */
class DetailsFootProvider : BaseItemProvider<GoodsDetailsBean>() {

    override val itemViewType: Int
        get() = GoodsDetailsAdapter.mGoodsFooter

    override val layoutId: Int
        get() = R.layout.item_goods_details

    override fun convert(helper: BaseViewHolder, item: GoodsDetailsBean) {
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.mAdapter)
        // The element type decides the row layout in DetailsFooterChildAdapter: a String is a
        // section title, true is a gray separator, and Info is the web detail. Attribute, Issue
        // and ExplainsBean each get their own row.
        val list = mutableListOf<Any>()
        list.add("详情")
        item.attribute.forEach {
            // Only attributes whose id is 0 are listed.
            if (it.id == 0) list.add(it)
        }
        list.add(true)
        item.info.detail?.let {
            // Info and its trailing separator are added only when detail is non-null and
            // non-empty.
            if (it.isNotEmpty()) {
                list.add(item.info)
                list.add(true)
            }
        }
        list.add("常见问题")
        list.addAll(item.issue)
        // The price section title is added only when explains exist, so no empty heading appears.
        if (item.explain.isNotEmpty()) {
            list.add("价格说明")
            list.addAll(item.explain)
        }
        recyclerView.init(
            LinearLayoutManager(context),
            DetailsFooterChildAdapter(list),
            true
        )
    }
}
