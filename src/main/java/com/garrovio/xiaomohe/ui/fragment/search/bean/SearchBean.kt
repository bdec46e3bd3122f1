/*
 * Bundles three HotKeyword lists into one value.
 */
package com.garrovio.xiaomohe.ui.fragment.search.bean

/**
 * No list has a default, so all three must be supplied.
 */
data class SearchBean(
    val historyKeywordList: List<HotKeyword>,
    val hotBrands: List<HotKeyword>,
    val hotKeywordList: List<HotKeyword>
)
