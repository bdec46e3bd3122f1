/*
 * A product record holding price, count, specification strings and the goodsId linking it to its
 * goods.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class Product(
    val addTime: String,
    val deleted: Boolean,
    val goodsId: Int,
    val id: Int,
    val number: Int,
    val price: Double,
    val specifications: List<String>,
    val updateTime: String,
    val url: String
)
