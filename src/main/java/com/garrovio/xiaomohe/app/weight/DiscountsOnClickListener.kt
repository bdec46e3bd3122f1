/*
 * Receives the result of DiscountsDialog's commit: one chosen coupon, or no choice.
 */
package com.garrovio.xiaomohe.app.weight

import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo

interface DiscountsOnClickListener {
    fun onClickListener(discounts: CouponVo)

    fun onNotSelect()
}
