/*
 * Pair of brand and category ids, held by each ChildrenX as ids.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.bean

data class ClassifyTypeFive(
    val brandId: Int,
    val categoryId: Int
)
