/*
 * Immutable record of one goods specification value, holding its goods id, picture URL,
 * specification label and value text.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class Value(
        val addTime: String,
        val deleted: Boolean,
        val goodsId: Int,
        val id: Int,
        val picUrl: String,
        val specification: String,
        val updateTime: String,
        val value: String
)
