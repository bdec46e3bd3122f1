/*
 * Carries one order's address, cart ids, checked goods, coupon choices and price amounts, with
 * prices kept as strings.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * Serializable, so a whole instance can travel in an Android Bundle; only buyContent may be null.
 */
data class RePayBean(
    val addressId: Int,
    val availableCouponLength: Int,
    val cartIds: List<Int>,
    val checkedAddress: CheckedAddress,
    val checkedGoodsList: List<CheckedGoods>,
    val couponId: Int,
    val couponPrice: String,
    val couponVoList: List<CouponVo>,
    val goodsTotalPrice: String,
    val orderTotalPrice: String,
    val userCouponId: Int,
    val vipPrice: String,
    val buyContent: BuyContent?
) : Serializable
