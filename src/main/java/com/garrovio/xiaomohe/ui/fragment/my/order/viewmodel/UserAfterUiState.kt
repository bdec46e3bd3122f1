/*
 * Mutable holder pairing a success flag and error text with optional data.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel

data class UserAfterUiState<T>(
    var isSuccess: Boolean = false,
    var errorMsg: String = "",
    var mData: T? = null)
