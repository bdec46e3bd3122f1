/*
 * Holds one cart line item; only isGoodsSelect and number are mutable, so selection and quantity
 * can change in place.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

data class Cart(
  var isGoodsSelect: Boolean,
  val addTime: String,
  val checked: Boolean,
  val deleted: Boolean,
  val goodsId: Int,
  val goodsName: String,
  val goodsSn: String,
  val id: Int,
  var number: Int,
  val picUrl: String,
  val price: Double,
  val productId: Int,
  val shopId: Int,
  val specifications: MutableList<String>,
  val updateTime: String,
  val userId: Int
)
