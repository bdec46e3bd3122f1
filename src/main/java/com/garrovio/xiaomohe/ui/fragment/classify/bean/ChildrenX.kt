/*
 * Leaf of the category tree and the only level that carries a ClassifyTypeFive, in ids.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.bean

data class ChildrenX(
    val iconUrl: String,
    val id: Int,
    val name: String,
    val type: Int,
    val ids: ClassifyTypeFive
)
