/*
 * Holds one goods entry's brand, id, name, url and two prices, all non-null.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class HotGoodChildBean(
    val brand: String,
    val goodsId: Int,
    val name: String,
    val url: String,
    val retailPrice: Double,
    val counterPrice: Double
)
