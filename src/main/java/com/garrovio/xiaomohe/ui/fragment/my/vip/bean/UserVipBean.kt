/*
 * Holds a user's VIP summary: counts, totals, withdrawal amount and code.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip.bean

data class UserVipBean(
    val code: String,
    val goodsCount: Int,
    val goodsTotal: Double,
    val retailCount: Int,
    val retailMoney: Double,
    val userId: Int,
    val withdraw: Double
)
