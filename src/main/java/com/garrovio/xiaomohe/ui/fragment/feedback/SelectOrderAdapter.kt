/*
 * Binds each order to a card with its number, status, a bold-italic total, a nested three-column
 * grid of its goods, and action buttons shown or hidden by the order's handleOption flags. Tapping
 * a goods tile inside the card posts the order to selectOrderLiveData and navigates up, the same
 * result the fragment gives for a tap on the card itself.
 */
package com.garrovio.xiaomohe.ui.fragment.feedback

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.ui.fragment.goods_order.adapter.OrderGoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderBean
import me.hgj.jetpackmvvm.demo.app.ext.selectOrderLiveData
import me.hgj.jetpackmvvm.ext.nav

class SelectOrderAdapter :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_user_order) {
    override fun convert(holder: BaseViewHolder, item: OrderBean) {


        // Both the "总价" figure and the closing "合计" figure come from actualPrice, and the text
        // always ends with the formatted price.
        val sb = SpannableStringBuilder("共${item.goodsList.size}件,总价¥${
            (
                item.actualPrice
            ).numberFormat()
        } 合计:${item.actualPrice.numberFormat()}").apply {
            // The span start is the full length minus the price text's length, so only the
            // trailing price is styled; for example, if numberFormat gives five characters in a
            // 20-character string, the span covers positions 15 to 20.
            setSpan(
                StyleSpan(android.graphics.Typeface.BOLD_ITALIC),
                this.length - item.actualPrice.numberFormat().length,
                this.length,
                Spanned.SPAN_INTERMEDIATE
            )
        }

        holder.setText(R.id.tvOrderNo, item.orderSn.toString())
            .setText(R.id.tvOrderstatus, item.orderStatusText)
            .setText(
                R.id.item_tv_all_price,
                sb
            )
            .let { baseViewHolder ->
                val rvUserOrder = baseViewHolder.itemView.findViewById<RecyclerView>(R.id.rvUserOrder)
                // A fresh nested adapter is built on every bind, so its click listener always
                // captures the item currently bound to this recycled holder.
                val orderGoodsListAdapter = OrderGoodsListAdapter(1)
                rvUserOrder.init(GridLayoutManager(context, 3), orderGoodsListAdapter, false)
                orderGoodsListAdapter.apply {

                // The nested RecyclerView takes taps on goods tiles, so this listener repeats the
                // selection here.
                setOnItemClickListener { adapter, view, position ->
                    selectOrderLiveData.postValue(item)
                    baseViewHolder.itemView.nav().navigateUp()
                }
                setList(item.goodsList)
            }

                // Each button is gone when its flag is false; tvSeeDeliver and tvSureOrder both
                // follow the confirm flag.
                baseViewHolder.setGone(R.id.tvToPay, !item.handleOption.pay)
                    .setGone(R.id.tvSeeDeliver, !item.handleOption.confirm)
                    .setGone(R.id.tvSureOrder, !item.handleOption.confirm)
            }
    }
}
