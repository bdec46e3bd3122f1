package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

/**
 * Only isShopSelect and the cartList contents can change, and changing either also changes equals and hashCode.
 */
data class Shopping(val cartList:MutableList<Cart>,val shopId:Int,val shopName:String,var isShopSelect: Boolean)
