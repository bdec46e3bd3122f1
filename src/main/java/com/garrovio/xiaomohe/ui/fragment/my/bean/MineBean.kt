/*
 * Carries the mine page's data as one immutable value: a user record, four item totals and four
 * order-status counts. Each part is a data class, so equality and copying work field by field.
 */
package com.garrovio.xiaomohe.ui.fragment.my.bean

/**
 * 我的页面数据：用户信息、数量统计、订单角标
 */
data class MineBean(
    val user: User,
    val countData: CountData,
    val order: Order
) {
    data class User(
        //是否已绑定邀请码
        val isBind: Boolean,
        val isVip: Boolean,
        val nickname: String,
        val avatar: String
    )

    data class CountData(
        //收藏商品
        val collect: Int,
        //关注店铺
        val attention: Int,
        //足迹
        val foot: Int,
        //优惠券
        val coupon: Int
    )

    data class Order(
        //待付款
        val unpaid: Int,
        //待发货
        val unship: Int,
        //待收货
        val unrecv: Int,
        //售后
        val unafter: Int
    )
}
