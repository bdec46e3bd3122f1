/*
 * Groups token, isReg, userData and a UserInfoX; only userInfo is reassignable.
 */
package com.garrovio.xiaomohe.data.model

data class UserBean(
    val token: String,
    var userInfo: UserInfoX,
    val isReg: Boolean,
    val userData: String
)
