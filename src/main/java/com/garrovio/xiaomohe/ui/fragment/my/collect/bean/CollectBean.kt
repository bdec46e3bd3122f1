/*
 * Holds one collected entry's fields as an immutable value with generated equality and copying.
 */
package com.garrovio.xiaomohe.ui.fragment.my.collect.bean

data class CollectBean(
    val brief: String,
    val id: Int,
    val name: String,
    val picUrl: String,
    val retailPrice: Double,
    val type: Int,
    val valueId: Int
)
