/*
 * Binds each Dresbean to an item_hot_goods row: category and desc fill the two text views, and
 * initImage loads iconUrl into the image view using the adapter's context.
 */
package com.garrovio.xiaomohe.ui.fragment.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.home.bean.Dresbean

/**
 * @Description: 热门Adapter
 */
class HotGoodsAdapter : BaseQuickAdapter<Dresbean, BaseViewHolder>(R.layout.item_hot_goods) {


    override fun convert(holder: BaseViewHolder, item: Dresbean) {
        // setText returns the holder, so both text calls chain.
        holder.setText(R.id.tvTop20Name, item.category)
            .setText(R.id.tvTop20Desc, item.desc)
        initImage( item.iconUrl, context, holder.getView<ImageView>(R.id.ivItemHotGoods))
    }

}
