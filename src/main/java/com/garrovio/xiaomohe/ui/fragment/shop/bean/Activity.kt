/*
 * Holds a price message and an end time, both as strings.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class Activity(
    val priceMsg:String,
    val endTime:String
)
