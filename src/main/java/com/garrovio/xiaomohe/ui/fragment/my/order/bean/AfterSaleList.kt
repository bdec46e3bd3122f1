/*
 * Holds one after-sale request as immutable values: its serial numbers, linked order and user,
 * amount, reason, pictures, and integer status and type codes.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.bean

import java.io.Serializable

/**
 * Implementing Serializable lets an instance be passed around as a single object.
 */
data class AfterSaleList(
    val addTime: String,
    val aftersaleSn: String,
    val amount: Double,
    val comment: String,
    val deleted: Boolean,
    val id: Int,
    val orderId: Int,
    val orderSn: String,
    val pictures: List<Any>,
    val reason: String,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val userId: Int
) : Serializable
