/*
 * Coupon check result: total, coupon amount and per-entry prices.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

data class CheckCouponBean(
  val totalPrice: Double,
  val couponPrice: Double,
  val newCarts: List<CouponBean>
)
