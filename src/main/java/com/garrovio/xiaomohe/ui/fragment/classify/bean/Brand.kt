/*
 * Immutable brand record; floorPrice is a Double, so prices may carry fractions.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.bean

data class Brand(
    val desc: String,
    val firstLetter: String,
    val floorPrice: Double,  //最低价
    val id: Int,
    val name: String,
    val picUrl: String,
    val englishName: String
)
