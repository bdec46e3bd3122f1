/*
 * Holds one coupon as read-only values in a single Serializable object.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * Start and end times stay plain strings; nothing here parses them.
 */
data class CouponVo(
    val available: Boolean,
    val cid: Int,
    val desc: String,
    val discount: Double,
    val endTime: String,
    val id: Int,
    val min: Double,
    val name: String,
    val startTime: String,
    val tag: String
): Serializable
