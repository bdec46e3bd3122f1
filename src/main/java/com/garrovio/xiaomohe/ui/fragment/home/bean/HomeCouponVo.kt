/*
 * Holds one coupon: id, name, discount, min value and isDraw flag.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class HomeCouponVo(
    val id: Int,
    val discount: Double,
    val min: Double,
    val name: String,
    val isDraw: Boolean
)
