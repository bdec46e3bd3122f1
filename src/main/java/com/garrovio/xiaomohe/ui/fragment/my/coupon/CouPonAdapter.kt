/*
 * Binds each CouponVo to one item_my_coupon row, showing discount, minimum spend, name and
 * validity range; BaseQuickAdapter calls convert once per bound item.
 */
package com.garrovio.xiaomohe.ui.fragment.my.coupon

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.scale
import com.garrovio.xiaomohe.app.utils.transToString
import com.garrovio.xiaomohe.app.utils.transToTimeStamp
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo

class CouPonAdapter :
    BaseQuickAdapter<CouponVo, BaseViewHolder>(layoutResId = R.layout.item_my_coupon) {
    override fun convert(holder: BaseViewHolder, item: CouponVo) {
        holder
            .setText(R.id.tvDiscounts, item.discount.scale().toString())
            .setText(R.id.tvMinDiscounts,"满${item.min.scale()}元可用")
            .setText(R.id.tvDiscountsMsg,item.name)
            .setText(R.id.tvDiscountTime,"${transToString(item.startTime.transToTimeStamp())}" +
                    "-${transToString(item.endTime.transToTimeStamp())}")
    }
}
