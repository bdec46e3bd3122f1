/*
 * Holds one goods item's id, serial, name, brief, image URL, counter and retail prices, and hot
 * and new flags.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class Goods(
    val brief: String,
    val counterPrice: Double,
    val goodsSn: String,
    val id: Int,
    val isHot: Boolean,
    val isNew: Boolean,
    val name: String,
    val picUrl: String,
    val retailPrice: Double
)
