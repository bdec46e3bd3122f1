/*
 * Holds a goods entry's name, id, number, picture URL, price and specification strings; unlike the
 * after-sale beans, it is not Serializable.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.bean

data class Goods(
    val goodsName: String,
    val id: Int,
    val number: Int,
    val picUrl: String,
    val price: Double,
    val specifications: List<String>
)
