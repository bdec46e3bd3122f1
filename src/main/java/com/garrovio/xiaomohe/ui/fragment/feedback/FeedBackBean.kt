/*
 * One feedback category label with a mutable selection flag, unselected by default.
 */
package com.garrovio.xiaomohe.ui.fragment.feedback

data class FeedBackBean(val issue :String,var isSelect : Boolean = false)
