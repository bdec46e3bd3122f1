/*
 * Renders the mixed list built by DetailsFootProvider. Each row's layout is chosen from the
 * runtime class of its element, and the row is then bound by that view type. The delegate maps
 * classes to type ids, the layouts are registered under the same ids, and convert branches on
 * holder.itemViewType, so all three must agree.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter.adapter_provider

import android.webkit.WebView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Attribute
import com.garrovio.xiaomohe.ui.fragment.shop.bean.ExplainsBean
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Info
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Issue

/**
 * 描述　: 商品详情 多类型adapter
 */
class DetailsFooterChildAdapter(data:MutableList<Any>) : BaseDelegateMultiAdapter<Any, BaseViewHolder>(data) {


    /**
     * These ids are vars read by both the delegate and convert, and each must stay distinct.
     */
    companion object {
        var GoodsTitle = 0 //标题
        var GoodsParameter = 1 //物品参数
        var GoodsWeb = 5 //网页详情
        var GoodsSize = 2 //规格大小
        var GoodsIssue = 3 //常见问题
        var GoodsBg = 4 //背景颜色
        var GoodsExplain = 6
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                // An element of any other class, for example an Int, falls back to GoodsSize.
                // convert has no branch for GoodsSize or GoodsBg, so those rows show their layouts
                // with nothing bound.
                return when {
                    data[position] is String -> {
                        GoodsTitle
                    }

                    data[position] is Attribute -> {
                        GoodsParameter
                    }

                    data[position] is Issue -> {
                        GoodsIssue
                    }

                    data[position] is Boolean -> {
                        GoodsBg
                    }

                    data[position] is Info -> {
                        GoodsWeb
                    }

                    data[position] is ExplainsBean -> {
                        GoodsExplain
                    }
                    else -> {
                        GoodsSize
                    }
                }
            }
        })

        // Each addItemType call pairs a type id with the layout inflated for it. GoodsExplain
        // reuses item_goods_issue, so explain rows bind the same text ids as issue rows.
        getMultiTypeDelegate()
            ?.addItemType(GoodsTitle, R.layout.item_single_title)
            ?.addItemType(GoodsParameter, R.layout.item_goods_sku)
            ?.addItemType(GoodsSize, R.layout.item_goods_size)
            ?.addItemType(GoodsIssue, R.layout.item_goods_issue)
            ?.addItemType(GoodsBg, R.layout.item_view_gray)
            ?.addItemType(GoodsWeb, R.layout.item_view_web)
            ?.addItemType(GoodsExplain, R.layout.item_goods_issue)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder.itemViewType) {
            GoodsParameter -> {
                // The cast matches because the delegate gives this type only to Attribute
                // elements.
                item as Attribute
                holder.setText(R.id.item_goodssku_key, item.attribute)
                    .setText(R.id.item_goodssku_value, item.value)
            }
            GoodsIssue -> {
                item as Issue
                holder.setText(R.id.item_tv_issue, item.question)
                    .setText(R.id.item_tv_answer, item.answer)
            }
            GoodsTitle -> {
                item as String
                holder.setText(R.id.tvSingleTitle, item)
            }
            GoodsExplain -> {
                item as ExplainsBean
                holder.setText(R.id.item_tv_issue, item.title)
                    .setText(R.id.item_tv_answer, item.content)
            }
            GoodsWeb -> {
                item as Info
                holder.itemView.findViewById<WebView>(R.id.webGoodsDetails).apply {
                    item.let {
                        // Wide viewport plus overview mode lay the HTML out at page width and zoom
                        // it out to fit the WebView.
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
                        loadDataWithBaseURL(null, it.detail, "text/html", "utf-8", null)
                    }
                }

            }
        }
    }

}
