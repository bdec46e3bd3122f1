/*
 * Lays out the adapter's last four items as a stack of cards centred in the RecyclerView, with the
 * final item on top. Each layout pass scraps every attached view, then re-adds and centres the
 * visible ones. It then offsets and scales each card by its depth, so the cards behind peek out
 * below the top one. Scrapped views that were not reused are recycled at the end, and the offset
 * per level comes from cardTransY.
 */
package com.garrovio.xiaomohe.app.weight

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.app.ext.cardTransY

class CardLayoutManager(val context: Context) : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        detachAndScrapAttachedViews(recycler!!)
        // Only the last four positions are shown, and with four or fewer items every item is laid
        // out; for example, 10 items gives positions 6 to 9.
        val start = if (itemCount > 4) itemCount - 4 else 0
        val transY = cardTransY(context)
        for (i in start until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChild(view, 0, 0)
            val widthSpace = width - getDecoratedMeasuredWidth(view)
            val heightSpace = height - getDecoratedMeasuredHeight(view)
            layoutDecoratedWithMargins(
                view,
                widthSpace / 2,
                heightSpace / 2,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightSpace / 2 + getDecoratedMeasuredHeight(view)
            )
            // Cards further back in the stack are shifted down and shrunk
            val level = itemCount - 1 - i
            // Level 0 is the top card and gets its natural offset and size back.
            when {
                level > 0 -> {
                    // Levels 1 and 2 get their own step, while level 3 reuses level 2's offset and
                    // 0.90 scale, so it sits exactly behind level 2.
                    if (4 - level > 1) {
                        view.translationY = transY * level.toFloat()
                        view.scaleX = 1 - 0.05f * level
                        view.scaleY = 1 - 0.05f * level
                    } else {
                        view.translationY = transY * (level - 1).toFloat()
                        view.scaleX = 1 - 0.05f * (level - 1)
                        view.scaleY = 1 - 0.05f * (level - 1)
                    }
                }
                else -> {
                    view.translationY = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            }
        }
        // Views still in the scrap list were not re-added in this pass and are recycled here.
        recycleChildren(recycler)
    }


    private fun recycleChildren(recycler: RecyclerView.Recycler) {
        for (holder in recycler.scrapList) {
            removeAndRecycleView(holder.itemView, recycler)
        }
    }
}
