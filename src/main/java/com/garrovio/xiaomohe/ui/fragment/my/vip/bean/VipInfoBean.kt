/*
 * Holds one VIP detail record; the adapter reads type, status, addTime, name, account, money,
 * realMoney and commission to build a row.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip.bean

data class VipInfoBean(
    val account: String,
    val accountBank: String,
    val accountType: Int,
    val addTime: String,
    val commission: Double,
    val deleted: Boolean,
    val id: Int,
    val money: Double,
    val name: String,
    val orderno: String,
    val realMoney: Double,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val userId: Int
)
