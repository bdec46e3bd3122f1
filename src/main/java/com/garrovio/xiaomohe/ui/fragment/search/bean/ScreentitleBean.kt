/*
 * Pairs an option's name with its id.
 */
package com.garrovio.xiaomohe.ui.fragment.search.bean

/**
 * ischeck defaults to false and, being var, can change in place.
 */
data class ScreentitleBean(
    var ischeck:Boolean = false,
    val name: String,
    val id: Int
)
