package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * 已选商品
 */

data class CheckedGoods(
    // 商品id
    val goodsId: Int,
    // 编号
    val goodsSn: String,
    // id
    val id: Int,
    // 名称
    val goodsName: String,
    // 名称
    val name: String,
    val brief: String,

    //商品图片
    val picUrl: String,

    val product: Product,

    // 数量
    val number: Int,
    val price: String,
    // 规格id
    val productId: Int,

    val type: Int,

    val specifications: List<String>,

    var productType: Int

) : Serializable
