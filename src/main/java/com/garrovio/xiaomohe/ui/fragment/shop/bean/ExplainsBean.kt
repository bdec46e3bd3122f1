/*
 * Holds a titled content entry with an id, timestamps and a deleted flag.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class ExplainsBean(
    val addTime: String,
    val content: String,
    val deleted: Boolean,
    val id: Int,
    val title: String,
    val updateTime: String
)
