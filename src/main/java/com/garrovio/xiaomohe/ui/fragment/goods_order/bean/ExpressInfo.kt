/*
 * Pairs a text entry with its time string, both read-only.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

data class ExpressInfo(
    val context: String,
    val time: String
):Serializable
