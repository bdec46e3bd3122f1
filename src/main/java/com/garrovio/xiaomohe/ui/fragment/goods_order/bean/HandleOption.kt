/*
 * Seven separate boolean flags in one read-only object; none has a default, so every constructor
 * call sets each.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

data class HandleOption(
    val aftersale: Boolean,
    val cancel: Boolean,
    val confirm: Boolean,
    val delete: Boolean,
    val pay: Boolean,
    val rebuy: Boolean,
    val refund: Boolean
):Serializable
