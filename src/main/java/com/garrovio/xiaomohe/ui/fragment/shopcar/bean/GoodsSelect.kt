/*
 * Per-row selection state with cartId and an optional after-coupon price.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

data class GoodsSelect (var isSelect: Boolean, var  cartId: Int, var price: Double?)
