/*
 * Multi-type adapter for the goods details page that hands each row to one of three item
 * providers, matched by the view type each provider declares rather than by the order they are
 * added.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.adapter_provider.DetailsChildProvider
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.adapter_provider.DetailsFootProvider
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.adapter_provider.DetailsHeaderProvider

/**
 * 描述　: 商品明细多类型adapter
 */
class GoodsDetailsAdapter : BaseProviderMultiAdapter<GoodsDetailsBean>() {

    companion object {
        const val mGoodsHeader = 0 //头部
        const val mGoodsDetailsWeb = 1 //详情
        const val mGoodsFooter = 2 //脚布局
    }

    init {
        addItemProvider(DetailsHeaderProvider())
        addItemProvider(DetailsFootProvider())
        addItemProvider(DetailsChildProvider())
    }
    /**
     * The view type is the position itself, so position 0 uses the header provider, 1 the banner
     * provider and 2 the footer provider; the data list is expected to hold exactly those three
     * rows in that order.
     */
    override fun getItemType(data: List<GoodsDetailsBean>, position: Int): Int {
        return position
    }

}
