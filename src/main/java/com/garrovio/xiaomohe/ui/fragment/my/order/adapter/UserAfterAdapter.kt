/*
 * Binds each OrderAfterListBean to an after-sale row. The row shows the after-sale number, a
 * status label mapped from the numeric status, and a return or exchange label from the type. It
 * also holds a nested three-column grid of the goods. Tapping any goods cell opens the after-sale
 * details screen with the related order id.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.adapter

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.ui.fragment.goods_order.adapter.OrderGoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderAfterListBean

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class UserAfterAdapter : BaseQuickAdapter<OrderAfterListBean, BaseViewHolder>(R.layout.item_user_after) {

    override fun convert(holder: BaseViewHolder, item: OrderAfterListBean) {

        holder.setText(R.id.tvOrderNo, "售后编号：${item.aftersale.aftersaleSn}")
                .setText(R.id.tvTyep, when (item.aftersale.status) {
                    1 -> {
                        "等待商家同意"
                    }
                    2 -> {
                        "商家已同意，等待退货"
                    }
                    3 -> {
                        "商家已驳回"
                    }
                    4 -> {
                        "商家已同意换货"
                    }
                    5 -> {
                        // Status 5 is split by type: type 2 shows the awaiting-merchant-approval
                        // label, and every other type shows the awaiting-shipment label.
                        if (item.aftersale.type == 2) {
                            "等待商家同意"
                        } else {
                            "等待商家发货"
                        }
                    }
                    6 -> {
                        "已换货"
                    }
                    7 -> {
                        "已退款"
                    }
                    8 -> {
                        "已拒绝"
                    }
                    else -> {
                        "已取消"
                    }
                })
                .setText(R.id.tvOrderstatus, if (item.aftersale.type == 2) "退货" else "换货")

        with(holder.itemView.findViewById<RecyclerView>(R.id.rvUserOrder)) {
            // A new goods adapter is created on each bind, so recycled rows get only this item's
            // goods.
            val orderGoodAdapter = OrderGoodsListAdapter(1)
            init(GridLayoutManager(this@UserAfterAdapter.context, 3), orderGoodAdapter, false)
            orderGoodAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // Passes the after-sale's orderId, not an after-sale id, under the "orderId" key,
                // for any tapped cell.
                bundle.putInt("orderId", item.aftersale.orderId)
                holder.itemView.nav().navigateAction(R.id.list_to_afterDetails, bundle)
            }
            orderGoodAdapter.setList(item.goodsList)
        }

    }
}
