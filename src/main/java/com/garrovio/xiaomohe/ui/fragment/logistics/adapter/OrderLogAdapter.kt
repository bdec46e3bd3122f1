/*
 * Binds each CheckedGoods entry to an item_log_goods row, showing its picture and goods name.
 */
package com.garrovio.xiaomohe.ui.fragment.logistics.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods

class OrderLogAdapter : BaseQuickAdapter<CheckedGoods, BaseViewHolder>(R.layout.item_log_goods){

    override fun convert(holder: BaseViewHolder, item: CheckedGoods) {
        // The picture is loaded through initImage, using the adapter's context and this row's
        // ImageView.
        initImage(item.picUrl,context,holder.getView<ImageView>(R.id.item_iv_log_order))
        holder.setText(R.id.item_tv_log_title,item.goodsName)
    }
}
