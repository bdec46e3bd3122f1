/*
 * Wraps a non-null list of Related records, which may be empty.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class RelatedBean(
    val relatedList: List<Related>
)
