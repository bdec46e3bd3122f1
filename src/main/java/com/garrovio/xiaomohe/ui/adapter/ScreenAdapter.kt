/*
 * Binds each filter group with its name and a nested flexbox list of options drawn by
 * ScreenChildAdapter. The group's selection is kept as a string index in selectIndex. A click on
 * an option toggles that value and rebinds the row, which builds a new child adapter showing the
 * new highlight.
 */
package com.garrovio.xiaomohe.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreenBean

class ScreenAdapter : BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_screen) {

    override fun convert(holder: BaseViewHolder, item: ScreenBean) {
        holder.setText(R.id.textView72, item.name)
        val rv: RecyclerView = holder.getView(R.id.rvScreenChild)
        val childAdapter = ScreenChildAdapter()
        rv.init(FlexboxLayoutManager(context), childAdapter, false)
        childAdapter.setList(item.list)
        // An empty or null selectIndex becomes list.size, which equals no child position, so
        // nothing is highlighted; with 4 options it becomes 4.
        childAdapter.mSelectIndex = if (item.selectIndex.isNullOrEmpty()) {
            item.list.size
        } else {
            item.selectIndex.toInt()
        }
        // Clicking the selected option clears it to "", and clicking any other option replaces it,
        // so each group holds at most one choice.
        childAdapter.setOnItemClickListener { _, _, position ->
            if (data[holder.adapterPosition].selectIndex == position.toString()) {
                data[holder.adapterPosition].selectIndex = ""
            } else {
                data[holder.adapterPosition].selectIndex = position.toString()
            }
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
