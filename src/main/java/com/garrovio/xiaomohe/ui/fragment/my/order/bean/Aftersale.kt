/*
 * Holds the same after-sale fields as the list record, plus a shop address, a list of express
 * tracking entries and two express number and name pairs, one marked business.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.bean

import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.ExpressInfo
import java.io.Serializable

/**
 * Writing an instance through Java serialization fails at runtime unless the ShopAddress and
 * ExpressInfo values it holds are serializable as well.
 */
data class Aftersale(
    val addTime: String,
    val aftersaleSn: String,
    val amount: Double,
    val comment: String,
    val deleted: Boolean,
    val id: Int,
    val orderId: Int,
    val orderSn: String,
    val pictures: List<Any>,
    val reason: String,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val userId: Int,
    val address: ShopAddress,
    val expressInfo: List<ExpressInfo>,
    val expNo:String,
    val businessExpressNo:String,
    val businessExpressName:String,
    val expName:String,


) : Serializable
