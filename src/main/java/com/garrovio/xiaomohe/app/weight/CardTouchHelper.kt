/*
 * Lets the top card be swiped away in any of four directions, with dragging turned off, and sends
 * it to the back of the stack. While a card is dragged, the cards below it are moved up and grown
 * in step with the drag distance, so each approaches the place of the card above. The swiped item
 * is moved within the shared list passed in and the whole adapter is refreshed, after which the
 * layout manager lays out the stack again.
 */
package com.garrovio.xiaomohe.app.weight

import android.animation.ValueAnimator
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sqrt

class CardTouchHelper(
    val adapter: LikeAndUnlikeAdapter,
    val mDatas: MutableList<LikeAndUnlikeBean>,
    val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.ACTION_STATE_IDLE,
    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {
    var swipeAnimator: ValueAnimator? = null

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Moving the item to index 0 puts it at the bottom, because the last item is the top card;
        // the list size stays the same.
        val bean = mDatas.removeAt(viewHolder.layoutPosition)
        mDatas.add(0, bean)
        adapter.notifyDataSetChanged()
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // The ratio is the drag distance over half the view width, capped at 1: dragging by dX 300
        // and dY 400 on a list 1000 pixels wide gives 500 / 500 = 1.
        var ratio = sqrt((dX * dX + dY * dY).toDouble()).toFloat()
        ratio /= (recyclerView.width / 2)
        if (ratio > 1) {
            ratio = 1f
        }
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val view = recyclerView.getChildAt(i)
            // The last child is the top card, level 0; only levels 1 and 2 move.
            val level = childCount - i - 1
            if (level > 0 && 4 - level > 1) {
                // At ratio 1, level 2 reaches level 1's resting values of offset 50 and scale
                // 0.95.
                view.translationY = 50f * level - 50f * ratio
                view.scaleX =
                    1 - 0.05f * level + 0.05f * ratio
                view.scaleY =
                    1 - 0.05f * level + 0.05f * ratio
            }
        }
    }

    override fun getAnimationDuration(
        recyclerView: RecyclerView, animationType: Int,
        animateDx: Float,
        animateDy: Float
    ): Long {
        return 500
    }

}
