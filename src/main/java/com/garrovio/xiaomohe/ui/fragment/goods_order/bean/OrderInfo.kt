/*
 * Carries one order's details as a data class; being Serializable, it passes through Java
 * serialization only if its nested HandleOption is serializable too.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * The generated equals compares all twenty-one fields, handleOption included.
 */
data class OrderInfo(
    val expName: String,
    val actualPrice: Double,
    val addTime: String,
    val address: String,
    val aftersaleStatus: Int,
    val orderStatus: Int,
    val consignee: String,
    val couponPrice: Double,
    val freightPrice: Double,
    val goodsPrice: Double,
    val handleOption: HandleOption,
    val id: Int,
    val message: String,
    val mobile: String,
    val orderSn: String, //订单号
    val orderStatusText: String, //订单状态
    val expNo: String, // 物流单号
    val vipPrice: Double,
    val shipExpireTime: String,
    val compensate: String,
    val shareUrl: String
): Serializable
