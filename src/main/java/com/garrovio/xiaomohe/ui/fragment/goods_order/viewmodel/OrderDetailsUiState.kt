/*
 * Mutable order-detail state: outcome flags, generic optional data and an error message, all
 * defaulting to false, null or empty.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel

data class OrderDetailsUiState<T>(
    var isSuccess:Boolean=false,
    var isDelete:Boolean=false,
    var mData: T? = null,
    var errormsg:String="",
    var sureOrder:Boolean=false,
    var isRefund:Boolean=false,
    var isCancel:Boolean=false
)
