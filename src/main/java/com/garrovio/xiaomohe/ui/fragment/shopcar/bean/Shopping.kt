package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

/**
 * Only isShopSelect can change, and changing it also changes equals and hashCode.
 */
data class Shopping(val cartList:List<Cart>,val shopId:Int,val shopName:String,var isShopSelect: Boolean)
