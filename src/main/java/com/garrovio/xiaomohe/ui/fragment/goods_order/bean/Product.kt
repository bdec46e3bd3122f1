/*
 * Serializable record of one goods entry, with its price kept as text.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

data class Product(
    val goodsId: Int,
    val id: Int,
    val number: Int,
    val price: String,
    val specifications: List<String>
):Serializable
