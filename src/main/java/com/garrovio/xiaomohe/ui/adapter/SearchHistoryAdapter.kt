/*
 * BaseQuickAdapter inflates item_search_history for each row and calls convert to put each
 * HotKeyword's keyword into it.
 */
package com.garrovio.xiaomohe.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.search.bean.HotKeyword

/**
 * 搜索历史、热门搜索与品牌的关键词标签
 */
class SearchHistoryAdapter : BaseQuickAdapter<HotKeyword, BaseViewHolder>(R.layout.item_search_history) {

    /**
     * Recycled rows pass through here too, so old text is always replaced.
     */
    override fun convert(holder: BaseViewHolder, item: HotKeyword) {
        holder.setText(R.id.tv_item_search_history, item.keyword)
    }
}
