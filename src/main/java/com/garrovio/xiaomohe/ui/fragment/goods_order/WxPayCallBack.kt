/*
 * One-method callback that hands a payment result on as an integer errcode.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order

interface WxPayCallBack {
    fun payCallBack(errcode: Int)
}
