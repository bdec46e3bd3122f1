/*
 * Immutable keyword record, used as the element type of each list in SearchBean.
 */
package com.garrovio.xiaomohe.ui.fragment.search.bean

/**
 * Times stay as raw strings; nothing here parses them.
 */
data class HotKeyword(
    val addTime: String,
    val deleted: Boolean,
    val id: Int,
    val isBrand: Boolean,
    val isDefault: Boolean,
    val isHot: Boolean,
    val keyword: String,
    val sortOrder: Int,
    val updateTime: String,
    val url: String
)
