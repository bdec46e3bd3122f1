package com.garrovio.xiaomohe.ui.fragment.my.bean

import java.io.Serializable

/**
 * 用户尺码，Serializable 以便放入 Bundle
 */
data class UserSizeBean(
    val id: Int,
    val nickname: String,
    val height: String,
    val weight: String,
    //脚长(mm)
    val fingerSize: String,
    //手围(cm)
    val finesseSize: String,
    //上身效果
    val figure: String,
    val sex: String
) : Serializable
