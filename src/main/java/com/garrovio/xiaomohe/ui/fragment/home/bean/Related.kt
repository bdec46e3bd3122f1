/*
 * Holds one goods record with the same fields as NewGoods except subsidy.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class Related(
    val brief: String,
    val counterPrice: Double,
    val goodsSn: String,
    val id: Int,
    val isHot: Boolean,
    val isNew: Boolean,
    val name: String,
    val picUrl: String,
    val retailPrice: Double
)
