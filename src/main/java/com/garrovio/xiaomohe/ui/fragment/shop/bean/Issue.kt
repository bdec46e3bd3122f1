/*
 * Holds one question-and-answer pair; equality compares all six non-null properties.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

data class Issue(
    val addTime: String,
    val answer: String,
    val deleted: Boolean,
    val id: Int,
    val question: String,
    val updateTime: String
)
