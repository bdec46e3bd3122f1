/*
 * Groups express entries, goods and order info together.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * Serializing this needs CheckedGoods and OrderInfo to be Serializable too.
 */
data class OrderDetailsBean(
    val expressInfo: List<ExpressInfo>,
    val orderGoods: List<CheckedGoods>,
    val orderInfo: OrderInfo
):Serializable
