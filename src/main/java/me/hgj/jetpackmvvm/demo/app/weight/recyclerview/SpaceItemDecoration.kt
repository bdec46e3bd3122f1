/*
 * Adds spacing around RecyclerView items. Vertical lists get leftRight on both sides and topBottom
 * above each item. Horizontal lists get leftRight before each item and topBottom above and below.
 */
package me.hgj.jetpackmvvm.demo.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述　: 条目间距；firstNeedTop 为 false 时第一个条目上方不留间距
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A layout manager that is not a LinearLayoutManager counts as vertical.
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != LinearLayoutManager.HORIZONTAL
        // When firstNeedTop is false, item 0 gets no leading gap.
        val start = if (!firstNeedTop && position == 0) 0 else if (vertical) topBottom else leftRight
        if (vertical) {
            outRect.set(leftRight, start, leftRight, 0)
        } else {
            outRect.set(start, topBottom, 0, topBottom)
        }
    }
}
