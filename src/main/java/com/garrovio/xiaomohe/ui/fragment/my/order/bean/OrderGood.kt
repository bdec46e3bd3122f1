/*
 * Holds one purchased goods line with its ids, count, unit price and specification strings.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.bean

/**
 * Every field is required and has no default, so construction needs all fourteen values.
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
)
