/*
 * Renders a flat list that mixes String time headers and GoodsBean cards in one grid. Each String
 * becomes a title row and every other element becomes a goods card. The item type is picked from
 * each element's runtime class, and the span lookup repeats the same String test, so the two must
 * stay in step. The host receives collect clicks through a callback, together with the row's
 * adapter position. Tapping a card opens goods details for its goods id.
 */
package com.garrovio.xiaomohe.ui.fragment.my.foot

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.formatBigNum
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.data.model.GoodsBean

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MyFootAdapter :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>() {

    companion object{
        /**
         * These view-type keys are tied to layouts in init, and convert switches on them.
         */
        val FOOT_TITLE = 0
        val FOOT_INFO = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                // Any element that is not a String, not only a GoodsBean, maps to FOOT_INFO, and
                // convert then casts it to GoodsBean.
                return when (data[position]) {
                    is String -> FOOT_TITLE
                    else -> FOOT_INFO
                }
            }
        })

        getMultiTypeDelegate()?.let {
            it.addItemType(FOOT_TITLE, R.layout.item_my_foot)
            it.addItemType(FOOT_INFO, R.layout.item_home_two_child)
        }
    }

    /**
     * The default does nothing, so collect clicks made before setCollectClick is called are
     * ignored.
     */
    private var collectAction: (GoodsBean,Int) -> Unit = { _, _ ->

    }

    /**
     * 收藏按钮点击
     */
    fun setCollectClick(inputCollectAction: (GoodsBean,Int) -> Unit) {
        collectAction = inputCollectAction;
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a GridLayoutManager gets this lookup; any other manager keeps its default spans.
        when(val manager = recyclerView.layoutManager){
            is GridLayoutManager ->{
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With no data the empty view sits at position 0, so it gets the full span
                        // count.
                        return if (data.isEmpty()) {
                            manager.spanCount
                        } else {
                            if (data[position] is String) {
                                // A header takes 2 spans, which fills a row because the fragment
                                // builds the grid with 2 columns.
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder.itemViewType) {
            FOOT_TITLE -> {
                holder.apply {
                    setText(R.id.tvFootTime,item as String)
                }
            }
            FOOT_INFO -> {
                // Exceptions raised while setting the texts and the like icon are caught and
                // ignored, so binding goes on to the image and the listeners below.
                try {
                    holder.apply {
                        setText(R.id.tvgoodsTitle, (item as GoodsBean).name)
                            .setText(R.id.tvGoodsMsg, item.brief)
                            .setText(R.id.tvGoodsPrice, "¥" + formatBigNum(item.retailPrice))
                            .setImageDrawable(
                                R.id.ivAddOrDelGoods,context.resources.getDrawable(if (item.isCollect)
                                    R.drawable.icon_like_fill else  R.drawable.icon_like_notfill
                                )
                            )
                    }
                }catch (e : Exception){

                }
                initImage(
                    (item as GoodsBean).picUrl,
                    context,
                    holder.getView(R.id.item_home_two_child_iv)
                )
                holder.getView<ImageView>(R.id.ivAddOrDelGoods).setOnClickListener {
                    // adapterPosition is read when the click happens, so it gives the row's
                    // current index in data, which the fragment's collect observer uses to find
                    // the item.
                    collectAction.invoke(item,holder.adapterPosition)
                }
                holder.getView<TextView>(R.id.tvGoodsOldPrice).apply {
                    text = "¥" + formatBigNum(item.counterPrice)
                    // This assignment replaces the view's other paint flags with strike-through
                    // alone.
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    // The details destination receives the id under the key "GoodsId".
                    bundle.putInt("GoodsId", item.goodsId)
                    it.nav().navigateAction(R.id.action_to_GoodsDetails,bundle)
                }
            }
        }
    }

}
