/*
 * Every field is var, so equality and hashCode change after updates.
 */
package com.garrovio.xiaomohe.data.model

data class UserInfoX(
    var avatarUrl: String,
    var nickName: String,
    var userId: Int,
    var isVip: Boolean,
    var mobile: String
)
