package com.garrovio.xiaomohe.ui.fragment.my.order.bean

import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CheckedGoods

import java.io.Serializable

/**
 * 描述:订单售后商品列表
 */
data class OrderAfterListBean( val aftersale: AfterSaleList, val goodsList: List<CheckedGoods>) :Serializable
