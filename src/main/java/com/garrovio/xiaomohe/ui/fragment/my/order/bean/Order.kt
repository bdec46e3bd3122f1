package com.garrovio.xiaomohe.ui.fragment.my.order.bean

import java.io.Serializable

/**
 * 描述:订单对象
 */
data class Order(
    val actualPrice: Double,//实际付款
    val addTime: String,//添加时间
    val address: String,
    val aftersaleStatus: Int,
    val comments: Int,
    val confirmTime: String,
    val consignee: String,//收货人
    val couponPrice: Double,//优惠劵
    val deleted: Boolean,
    val freightPrice: Double,
    val goodsPrice: Double,
    val grouponPrice: Double,
    val id: Int,//订单id
    val integralPrice: Double,
    val isAftersale: Boolean,
    val message: String,
    val mobile: String,
    val orderPrice: Double,
    val orderSn: String,//订单编号
    val orderStatus: Int,//状态
    val payType: Int,
    val updateTime: String,
    val userId: Int,
    val vipPrice: Double
) : Serializable
