/*
 * Describes a shop, its goods list and counts, and its company details; it implements
 * Serializable, so it can be written out and passed as a whole object.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

import java.io.Serializable

/**
 * isAttention is the only var and defaults to false, so it can be toggled after construction.
 */
data class Shop(
    val goodsCount: Int,
    val goodsList: List<Goods>,
    val id: Int,
    val name: String,
    val picUrl: String,
    val goodsNewCount: String,
    var isAttention: Boolean = false,
    val valueId:Int,
    val company:String,
    val code:String,
    val license:String,
    val addTime:String

) : Serializable
