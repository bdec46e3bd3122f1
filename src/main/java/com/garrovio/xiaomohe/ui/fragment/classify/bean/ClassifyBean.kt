/*
 * Root of the classify data, pairing the brand list with the category tree.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.bean

data class ClassifyBean(
    val brands: List<Brand>,
    val categories: List<Category>
)
