/*
 * Search result adapter for item_search_goods rows: each row shows name, brief, subsidy,
 * yuan-prefixed retail and counter prices and a like icon picked by isCollect. Tapping imageView5
 * opens goods details with the goods id. Tapping the like icon goes through setonFastClickener,
 * logs the current position and passes the item and that position to the callback set by
 * setCollectClick.
 */
package com.garrovio.xiaomohe.ui.adapter

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.data.model.GoodsBean
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.setonFastClickener

/*
* 搜索列表适配器
* */
class GoodsListTwoAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_search_goods){

    /**
     * Starts as a no-op, so the host must call setCollectClick before like taps have any effect.
     */
    private var collectAction: (GoodsBean,Int) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // Prices are joined to the yuan sign as they are, while GoodsListAdapter runs them through
        // formatBigNum first.
        holder.setText(R.id.tvGoodsName,item.name)
            .setText(R.id.tvGoodsInfo,item.brief)
            .setText(R.id.tvRmbSym,"¥"+item.retailPrice)
            .setText(R.id.tvGoodsOldPrice,"¥"+item.counterPrice)
            .setText(R.id.tvGoodsSubsidy,item.subsidy)
            .setImageDrawable(R.id.ivAddOrDelGoods,context.resources.getDrawable(if(item.isCollect) R.drawable.icon_like_fill else R.drawable.icon_like_notfill))
        initImage(item.picUrl,context,holder.getView(R.id.imageView5))
        holder.itemView.findViewById<ImageView>(R.id.imageView5).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("GoodsId",item.id)
            it.nav().navigateAction(R.id.action_to_GoodsDetails,bundle)
        }

        holder.itemView.findViewById<View>(R.id.ivAddOrDelGoods).setonFastClickener {
            Log.d("测试一下position",holder.adapterPosition.toString())
            collectAction.invoke(item,holder.adapterPosition)
        }

    }

    fun setCollectClick(inputCollectAction: (GoodsBean,Int) -> Unit){
        collectAction = inputCollectAction
    }


}
