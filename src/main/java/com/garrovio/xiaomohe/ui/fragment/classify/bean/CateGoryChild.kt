/*
 * Middle level of the category tree: each Category holds these, and each of these holds ChildrenX
 * entries.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.bean

data class CateGoryChild(
    val childrenList: List<ChildrenX>,
    val iconUrl: String,
    val id: Int,
    val name: String,
    val picUrl: String,
    val pid: Int,
    val type: Int
)
