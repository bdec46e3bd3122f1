/*
 * Pairs an id with a price; listed in newCarts.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

data class CouponBean(
  val id: Int,
  val price: Double
)
