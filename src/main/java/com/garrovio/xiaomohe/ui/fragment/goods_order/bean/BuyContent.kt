package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * 购买内容
 */
data class BuyContent(
    val type: Int,
    val content: String
) : Serializable
