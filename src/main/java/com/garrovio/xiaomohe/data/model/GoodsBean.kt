/*
 * Goods record holding prices as strings; only isCollect, isSelect and goodsId are mutable.
 */
package com.garrovio.xiaomohe.data.model

data class GoodsBean(
    val brief: String,
    val counterPrice: String,
    val goodsSn: String,
    val id: Int,
    val isHot: Boolean,
    val isNew: Boolean,
    val name: String,
    val picUrl: String,
    val retailPrice: String,
    val valueId: Int,
    var isCollect: Boolean,
    var isSelect :Boolean =false,
    val sale: Int,
    val moods: Int,
    var goodsId: Int,
    val subsidy: String
)
