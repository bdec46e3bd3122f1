/*
 * Binds coupons to one of two item layouts: available coupons use the red layout and stay enabled,
 * and the rest use the gray layout with their views disabled. For red items, the icon shows a
 * selected or normal state depending on whether the row's position equals mSelectIndex. Every item
 * gets the same discount, description and validity text.
 */
package com.garrovio.xiaomohe.app.weight

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.utils.transToString
import com.garrovio.xiaomohe.app.utils.transToTimeStamp
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo

class DiscountAdapter : BaseDelegateMultiAdapter<CouponVo, BaseViewHolder>(){

    var discountGray = 0
    var discountRed = 1
    /**
     * Int.MAX_VALUE matches no position, so no coupon starts selected, and the icon only changes
     * when a row is bound again.
     */
    var mSelectIndex:Int = Int.MAX_VALUE

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CouponVo>() {
            override fun getItemType(data: List<CouponVo>, position: Int): Int {
                return if (data[position].available) discountRed else discountGray
            }
        })
        getMultiTypeDelegate()?.run {
            addItemType(discountGray, R.layout.item_discounts_gray)
            addItemType(discountRed, R.layout.item_discounts)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CouponVo) {
        when(holder.itemViewType){
            discountGray->{
                holder.itemView.isEnabled =false
            }
            discountRed->{
                holder.itemView.isEnabled =true
                if(mSelectIndex == holder.adapterPosition){
                    holder.setImageDrawable(R.id.imageView11,context.getDrawable(R.drawable.icon_coupon_select))
                }else{
                    holder.setImageDrawable(R.id.imageView11,context.getDrawable(R.drawable.icon_coupon_normal))
                }
            }
        }
        holder
            .setText(R.id.tvDiscounts,item.discount.toString())
            .setText(R.id.tvMinDiscounts,item.desc)
            .setText(R.id.tvDiscountsMsg,item.name + ":"+item.desc)
            .setText(R.id.tvDiscountTime,transToString(transToTimeStamp(item.startTime)) + "-" + transToString(transToTimeStamp(item.endTime)))
    }
}
