package com.garrovio.xiaomohe.ui.fragment.my.order.bean

/**
 * 描述:订单可执行的操作
 */
data class HandleOption(
    val aftersale: Boolean,
    val cancel: Boolean,
    val confirm: Boolean,
    val delete: Boolean,
    val pay: Boolean,
    val refund: Boolean
)
