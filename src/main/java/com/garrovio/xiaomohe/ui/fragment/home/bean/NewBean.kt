/*
 * Holds a brief text and a pic string, both non-null.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class NewBean(
    val brief: String,
    val pic: String
)
