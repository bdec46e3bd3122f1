/*
 * Read-only record of one ordered item, linked by orderId, goodsId and productId.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * Data-class equality compares all fields, including the contents of specifications.
 */
data class OrderGood(
    val addTime: String,
    val comment: Int,
    val deleted: Boolean,
    val goodsId: Int,
    val goodsName: String,
    val goodsSn: String,
    val id: Int,
    val number: Int,
    val orderId: Int,
    val picUrl: String,
    val price: Double,
    val productId: Int,
    val specifications: List<String>,
    val updateTime: String
):Serializable
