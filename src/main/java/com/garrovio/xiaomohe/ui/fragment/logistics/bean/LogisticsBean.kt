/*
 * Bundles an order's express details, tracking entries and goods as one Serializable value; nested
 * types must also be Serializable.
 */
package com.garrovio.xiaomohe.ui.fragment.logistics.bean

import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.ExpressInfo
import java.io.Serializable

data class LogisticsBean(
    val orderInfo: LogOrderInfo,
    val expressList: List<ExpressInfo>,
    val goodsList: List<CheckedGoods>
):Serializable
