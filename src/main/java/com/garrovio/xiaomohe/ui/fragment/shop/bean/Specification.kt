/*
 * Pairs a specification name with its list of Value entries.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class Specification(
    val name: String,
    val valueList: List<Value>
)
