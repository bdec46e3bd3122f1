/*
 * Generic paging wrapper: one page's items plus page counters.
 */
package com.garrovio.xiaomohe.ui.fragment.my.address.bean

data class ListData<T>(
    val limit: Int,
    val list: MutableList<T>,
    val page: Int,
    val pages: Int,
    val total: Int
)
