/*
 * Binds a mixed search result list in which String items become full-width hint rows and every
 * other item becomes a goods card. The delegate set in init maps each item to one of two view
 * types and layouts. convert fills the matching layout, and onAttachedToRecyclerView adds a span
 * lookup only when the list uses a GridLayoutManager. Tapping a card opens goods details with its
 * id. Tapping the like icon calls the handler given to setCollectClick.
 */
package com.garrovio.xiaomohe.ui.fragment.search.adapter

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

/**
 *  描  述 搜索返回数据
 */
class SearchAdapter: BaseDelegateMultiAdapter<Any, BaseViewHolder>(null) {

    /**
     * These type ids are returned by getItemType, given layouts in init and matched in convert, so
     * all three must agree.
     */
    var mSearchHint = 0
    var mSearchSuccess = 1

    /**
     * Starts as a no-op, so like taps do nothing until setCollectClick replaces it.
     */
    private var collectAction: ((GoodsBean, Int) -> Unit) = { goods, position -> }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int =
                if (data[position] is String) mSearchHint else mSearchSuccess
        })
        getMultiTypeDelegate()?.run {
            addItemType(mSearchHint, R.layout.item_search_hint)
            addItemType(mSearchSuccess, R.layout.item_home_two_child)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        // Hint rows span the full width, goods take one column
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // This assumes two columns: for [hint, goods, goods], position 0 fills a row and
            // positions 1 and 2 share the next one.
            override fun getSpanSize(position: Int): Int = if (data[position] is String) 2 else 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder.itemViewType) {
            mSearchHint -> {
                holder.setText(R.id.tvSearchHint, item as String)
            }
            mSearchSuccess -> {
                // Every non-String item reaches this branch, so the list may hold only Strings and
                // GoodsBean objects or this cast throws.
                val bean = item as GoodsBean
                holder.setText(R.id.tvgoodsTitle, bean.name)
                    .setText(R.id.tvGoodsMsg, bean.brief)
                    .setText(R.id.tvGoodsNewPrice, formatBigNum(bean.retailPrice).toString())
                    .setImageDrawable(R.id.ivAddOrDelGoods,
                        context.resources.getDrawable(if (bean.isCollect) R.drawable.icon_like_fill else R.drawable.icon_like_notfill))

                initImage(bean.picUrl, context, holder.getView<ImageView>(R.id.item_home_two_child_iv))
                holder.getView<TextView>(R.id.tvGoodsOldPrice).run {
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    text = "¥${formatBigNum(bean.counterPrice)}"
                }
                // Listeners are set again on every bind, replacing those from the recycled view's
                // previous item.
                holder.getView<ImageView>(R.id.ivAddOrDelGoods).setOnClickListener {
                    // adapterPosition is read at tap time, so it reflects later inserts or
                    // removals rather than the bind position.
                    collectAction.invoke(bean, holder.adapterPosition)
                }
                holder.itemView.setOnClickListener {
                    val bundle=Bundle().apply {
                        putInt("GoodsId",bean.id)
                    }
                    holder.itemView.nav().navigate(R.id.action_to_GoodsDetails, bundle)
                }
            }
        }
    }

    fun setCollectClick(inputCollectAction: (bean: GoodsBean, index: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }
}
