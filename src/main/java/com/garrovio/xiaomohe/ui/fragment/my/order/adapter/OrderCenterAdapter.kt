/*
 * Binds each OrderBean to an order-list row. The row shows the order number and status text, and a
 * price summary whose trailing actual price is bold. It also holds a nested three-column grid of
 * the order's goods and action buttons shown by the order's handleOption flags. Tapping any goods
 * cell opens the order details screen for that order.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.adapter

import android.graphics.Typeface
import android.os.Bundle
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

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class OrderCenterAdapter(var mType: Int) : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_user_order) {

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // Adds the coupon discount segment only when couponPrice is non-empty; both forms end with
        // the formatted actual price.
        val text = if (item.couponPrice.isNotEmpty()) {
            "共" + item.goodsList.size + "件,总价" + "¥" + item.goodsPrice?.numberFormat() + ",优惠¥" + item.couponPrice.numberFormat() + " 合计:" + item.actualPrice.numberFormat()
        } else {
            "共" + item.goodsList.size + "件,总价" + "¥" + item.goodsPrice?.numberFormat() + " 合计:" + item.actualPrice.numberFormat()
        }
        // SpannableStringBuilder实现字体效果
        val builder = SpannableStringBuilder(text)
        // The bold span covers the last characters, as many as the formatted actual price has. For
        // example, "99.00" gives a span over the final 5 characters, which is exactly the trailing
        // total.
        builder.setSpan(StyleSpan(Typeface.BOLD), builder.length - item.actualPrice.numberFormat().length, builder.length, Spanned.SPAN_COMPOSING)
        holder.setText(R.id.tvOrderNo, "订单号:${item.orderSn}")
                .setText(R.id.tvOrderstatus, item.orderStatusText)
                .setText(R.id.item_tv_all_price, builder)
        with(holder.itemView.findViewById<RecyclerView>(R.id.rvUserOrder)) {
            // A fresh goods adapter is built on every bind, so a recycled row never keeps another
            // order's goods.
            val orderGoodAdapter = OrderGoodsListAdapter(1)
            init(GridLayoutManager(this@OrderCenterAdapter.context, 3), orderGoodAdapter, false)
            // Every goods cell leads to the same order, passing the order id under "orderId"
            // whatever the tapped position.
            orderGoodAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putInt("orderId", item.id)
                holder.itemView.nav().navigateAction(R.id.ordercenter_to_OrderDetails, bundle)
            }
            orderGoodAdapter.setList(item.goodsList)
        }
        // Each button is gone unless its flag is true; the see-delivery and confirm buttons both
        // follow the confirm flag.
        holder.setGone(R.id.tvToPay, !item.handleOption.pay)
                .setGone(R.id.tvSeeDeliver, !item.handleOption.confirm)
                .setGone(R.id.tvSureOrder, !item.handleOption.confirm)
    }
}
