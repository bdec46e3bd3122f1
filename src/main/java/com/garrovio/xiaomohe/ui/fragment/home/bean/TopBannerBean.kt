/*
 * Holds one record as an immutable value whose thirteen fields are all non-null vals.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

/**
 * As a data class, its equality, hashCode and copy use every field, including both time strings.
 */
data class TopBannerBean(val addTime:String,
                   val content: String,
                   val deleted: Boolean,
                   val enabled: Boolean,
                   val id: Int,
                   val link: String,
                   val name: String,
                   val position: Int,
                   val updateTime: String,
                   val url: String,
                   val type: Int,
                   val value: String,
                   val sex: Int
)
