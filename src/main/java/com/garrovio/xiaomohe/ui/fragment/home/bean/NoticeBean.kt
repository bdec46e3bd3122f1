/*
 * Holds a notice's id, title and content plus raw valueIds, paramType and childType.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class NoticeBean(
    val id: Int,
    val title: String,
    val content: String,
    val valueIds: String,
    val paramType: Int,
    val childType: Int
)
