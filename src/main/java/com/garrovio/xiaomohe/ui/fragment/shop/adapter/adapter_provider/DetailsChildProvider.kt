/*
 * Binds the second row of the goods details list as a paged banner of goods, each page rendered by
 * GoodsDetailsVpAdapter.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter.adapter_provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.adapter.GoodsDetailsVpAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.GoodsDetailsAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Goods
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.IIndicator
import me.hgj.jetpackmvvm.demo.app.ext.averageAssignFixLength

/**
 * 描述　:相似商品多布项
 */
class DetailsChildProvider : BaseItemProvider<GoodsDetailsBean>() {

    /**
     * Type 1 equals position 1 in GoodsDetailsAdapter.getItemType, so this provider serves only
     * the second row.
     */
    override val itemViewType: Int
        get() = GoodsDetailsAdapter.mGoodsDetailsWeb

    override val layoutId: Int
        get() = R.layout.item_goodsdetails_shop_banner

    override fun convert(helper: BaseViewHolder, item: GoodsDetailsBean) {
        // The banner is configured and created again on every bind. averageAssignFixLength turns
        // item.shop.goodsList into a list of goods lists, with 6 passed as the length, and each
        // inner list becomes one banner page. Indicator visibility is set to GONE while the view
        // with id indicatorview is attached as the indicator.
        helper.itemView.findViewById<BannerViewPager<List<Goods>, GoodsDetailsVpAdapter>>(R.id.mShopBanner).apply {
            setHolderCreator { GoodsDetailsVpAdapter(this@DetailsChildProvider.context) }
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSlideMode(2)
                .setIndicatorView(helper.getView<View>(R.id.indicatorview) as IIndicator)
                .setIndicatorGravity(0)
                .create(
                    averageAssignFixLength(
                        item.shop.goodsList,
                        6
                    )
                )

        }
    }
}
