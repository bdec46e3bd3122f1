/*
 * Holds one attribute and its value for a goods, with id, timestamps and a deleted flag.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class Attribute(
    val addTime: String,
    val attribute: String,
    val deleted: Boolean,
    val goodsId: Int,
    val id: Int,
    val updateTime: String,
    val value: String
)
