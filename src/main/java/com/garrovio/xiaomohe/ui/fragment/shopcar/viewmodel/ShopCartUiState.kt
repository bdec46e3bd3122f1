/*
 * Carries the outcome of a cart action: success or error text, which action ran, and the positions
 * or ids it touched.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel

/**
 * Every field has a default, so callers can set only the flags that apply.
 */
data class ShopCartUiState (
    var isSuccess: Boolean = false,//是否成功
    var isError: Boolean = false,
    var errorMsg: String = "",
    var isMultDelete:Boolean= false,
    var isCollect:Boolean= false,
    var isSingleDelete:Boolean= false,
    var isUpdateGoods:Boolean= false,
    var updatePositionNum:Int= 0,
    var isMultDeleteId:List<Int> = ArrayList(),
    var updatePositionNumId:Int= 0
)
