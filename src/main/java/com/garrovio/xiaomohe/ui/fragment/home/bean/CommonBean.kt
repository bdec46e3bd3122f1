/*
 * Holds shared home-page fields; only top and prompt may be null.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class CommonBean(
    val new: NewBean,
    val top: TopBean?,
    val searchText: String,
    val redId: Int,
    val prompt: String?
)
