/*
 * Top category level, listed by ClassifyBean, with CateGoryChild entries nested in childrenList.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.bean

data class Category(
    val childrenList: List<CateGoryChild>,
    val iconUrl: String,
    val id: Int,
    val name: String,
    val picUrl: String,
    val pid: Int,
    val type: Int
)
