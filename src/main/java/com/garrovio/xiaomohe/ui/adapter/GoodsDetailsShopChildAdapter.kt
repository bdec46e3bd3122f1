/*
 * Grid cell adapter for goods shown inside a shop page: each cell shows the goods picture, name,
 * brief and a yuan-prefixed retail price, and tapping the cell navigates to goods details with the
 * goods id.
 */
package com.garrovio.xiaomohe.ui.adapter

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Goods
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class GoodsDetailsShopChildAdapter(data: MutableList<Goods>) : BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_shop_child_banner_goods, data) {

    override fun convert(holder: BaseViewHolder, item: Goods) {
        initImage(item.picUrl,context,holder.getView(R.id.ivGoodsSrc))
        holder.setText(R.id.tvGoodsBrand,item.name)
                .setText(R.id.tvGoodsname,item.brief)
                .setText(R.id.tvRmbSym,"¥"+item.retailPrice)
        // The id goes under the "GoodsId" key, the same key the other goods adapters use with
        // action_to_GoodsDetails.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("GoodsId",item.id)
            holder.itemView.nav().navigateAction(R.id.action_to_GoodsDetails,bundle)
        }
    }

}
