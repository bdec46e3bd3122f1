package com.garrovio.xiaomohe.ui.fragment.my.order.bean

import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods

import java.io.Serializable

/**
 * 描述:售后详情对象
 */
data class OrderAfterBean(
    val aftersale: Aftersale,
    val order: Order,
    val orderGoods: List<CheckedGoods>
) : Serializable
