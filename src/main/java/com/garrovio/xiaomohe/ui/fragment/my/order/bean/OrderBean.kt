/*
 * Holds one order: its price figures, the CheckedGoods bought, a HandleOption, and shipping
 * details as expName, expNo and an ExpressInfo list.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.bean

import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.ExpressInfo

/**
 * Only goodsPrice is mutable. It defaults to an empty string, so it can be left out at
 * construction and set later.
 */
data class OrderBean(

    val actualPrice: Double,
    val aftersaleStatus: Int,
    val couponPrice: String,
    val orderPrice: String,

    var goodsPrice: String = "",
    val goodsList: List<CheckedGoods>,
    val handleOption: HandleOption,
    val id: Int,
    val orderSn: String,
    val orderStatusText: String,
    val expName: String,
    val expNo: String,
    val expressInfo: List<ExpressInfo>

)
