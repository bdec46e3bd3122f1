/*
 * Groups ScreentitleBean options under a name and type.
 */
package com.garrovio.xiaomohe.ui.fragment.search.bean

/**
 * Only selectIndex is var, so it can change after construction.
 */
data class ScreenBean(
    val list: List<ScreentitleBean>,
    val name: String,
    val type: Int,
    var selectIndex:String=""
)
