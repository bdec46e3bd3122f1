/*
 * Immutable four-field value whose data-class equality and hashCode cover all fields, including
 * id.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class TopBean(val title: String,
                   val brief: String,
                   val picUrl: String,
                   val id: Int
)
