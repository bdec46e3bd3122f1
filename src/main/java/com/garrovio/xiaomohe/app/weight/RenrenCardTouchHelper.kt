/*
 * Drives a stacked card deck shown in a RecyclerView, where the top card can be swiped away in any
 * direction by hand or thrown left or right by code. While a card is dragged, onChildDraw tilts
 * the top card and scales and shifts the cards under it so they rise toward the top. A finger
 * swipe ends in onSwiped; a button throw goes through toLeft or toRight, then check, then animTo.
 * Both paths finish in notifyListener, which removes the item from mDatas, tells the listener and
 * refreshes the adapter. check sets isSwipeAnim and the end of the animation clears it, so only
 * one throw can run at a time.
 */
package com.garrovio.xiaomohe.app.weight

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.cardTransY
import com.garrovio.xiaomohe.ui.fragment.home.bean.Related
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import kotlin.math.sqrt

class RenrenCardTouchHelper(
    val adapter: LikeAndUnlikeAdapter,
    val mDatas: MutableList<Related>,
    val recyclerView: RecyclerView,
    val parentView: View,
    val context: Context
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
) {

    /**
     * Set to true by check before a throw starts and back to false when the animation ends; while
     * it is true, toLeft and toRight do nothing.
     */
    var isSwipeAnim = false

    private var mSwipeListener: OnSwipeListener? = null
    fun setSwipeListener(swipeListener: OnSwipeListener) {
        mSwipeListener = swipeListener
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag flags are 0 and this returns false, so cards are never reordered; only swipes are
        // handled.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Clears the tilt that onChildDraw put on the card so the view does not keep it.
        viewHolder.itemView.rotation = 0f
        notifyListener(viewHolder.adapterPosition, direction, true)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val halfWidth = recyclerView.width / 2
        // Drag distance as a fraction of half the width, for example width 1000, dX 300, dY 400
        // gives 500 / 500 = 1; a square root is never negative, so in effect only the upper limit
        // of 1 applies.
        var swipeValue = sqrt(dX * dX + dY * dY) / halfWidth
        if (swipeValue > 1) {
            swipeValue = 1.0f
        } else if (swipeValue < -1) {
            swipeValue = -1.0f
        }

        val cardTransY = cardTransY(context)

        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val viewCard = recyclerView.getChildAt(i)
            // 第几层
            val level = recyclerView.childCount - i - 1
            // Level 0 is the last child, which is drawn on top; with four children, i = 0 gives
            // level 3.
            if (level > 0) {
                // 随着手指的滑动，改变缩放
                viewCard.scaleX = 1 - 0.05f * level + 0.05f * swipeValue
                // Only levels 1 and 2 change height and position. Level 1 goes from scale 0.95 and
                // offset cardTransY at rest to scale 1.0 and offset 0 at a full swipe, which is
                // where the top card sits.
                if (level < 3) {
                    // 随着手指的滑动，改变缩放
                    viewCard.scaleY = 1 - 0.05f * level + 0.05f * swipeValue
                    // 随着手指的滑动，改变Y轴的位置
                    viewCard.translationY = cardTransY * level - cardTransY * swipeValue
                }
            } else {
                // 第一张随着滑动旋转
                if (dX < -50) {
                    // The top card turns up to 15 degrees toward the drag, for example swipeValue
                    // 0.5 gives 7.5 degrees. Within 50 px of horizontal drag either way it stays
                    // upright.
                    viewCard.rotation = -swipeValue * 15
                } else if (dX > 50) {
                    viewCard.rotation = swipeValue * 15
                } else {
                    viewCard.rotation = 0f
                }
            }
        }
    }

    /**
     * Throws the card at the last adapter position, which is the top card, one own width sideways
     * and 1.3 own heights down over 300 ms. fillAfter keeps it in its end place until the view is
     * removed.
     */
    fun animTo(right: Boolean) {
        val itemCount = recyclerView.adapter?.itemCount ?: 0

        val position = itemCount - 1
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(
            position
        )
        viewHolder?.let {
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                if (right) 1f else -1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1.3f
            )
            animation.fillAfter = true
            animation.duration = 300
            animation.interpolator = DecelerateInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    isSwipeAnim = false
                    // The view is taken out of the RecyclerView before notifyListener changes the
                    // data and calls notifyDataSetChanged.
                    recyclerView.removeView(it.itemView)
                    // The direction is reported with ItemTouchHelper constants, the same ones
                    // onSwiped receives.
                    notifyListener(position, if (right) ItemTouchHelper.RIGHT else ItemTouchHelper.LEFT, right)
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
            it.itemView.startAnimation(animation)
        }
    }

    fun toLeft() {
        if (check()) {
            animTo(false)
        }
    }

    fun toRight() {
        if (check()) {
            animTo(true)
        }
    }

    /**
     * Removes the item at position from the shared list and tells the swipe listener. When the list
     * becomes empty, the title is shown and the deck and its buttons are hidden.
     */
    private fun notifyListener(position: Int, direction: Int, isAdd: Boolean) {
        // The position must be a valid index in mDatas, or removeAt throws.
        mDatas.removeAt(position)
        mSwipeListener?.onSwiped(position, direction)
        if (mDatas.isEmpty()) {
            parentView.findViewById<View>(R.id.card_title).visible()
            recyclerView.gone()
            parentView.findViewById<View>(R.id.card_right_btn).gone()
            parentView.findViewById<View>(R.id.card_left_btn).gone()
            parentView.findViewById<View>(R.id.card_more_view).gone()
        }
        // A full refresh rebinds every card left in the deck once the item is gone.
        adapter.notifyDataSetChanged()
    }


    /**
     * Returns false while a throw is running or when there is no adapter or no item. Otherwise it
     * sets isSwipeAnim, which stays true until the throw's animation ends.
     */
    private fun check(): Boolean {
        if (isSwipeAnim) {
            return false
        }
        if (recyclerView.adapter == null) {
            return false
        }
        if (recyclerView.adapter!!.itemCount == 0) {
            return false
        }
        isSwipeAnim = true
        return true
    }

    /**
     * A listener that does nothing, for callers that need a non-null OnSwipeListener.
     */
    class SimpleSwipeCallback : OnSwipeListener {

        override fun onSwipeTo(viewHolder: RecyclerView.ViewHolder, offset: Float) {
        }

        override fun onSwiped(adapterPosition: Int, direction: Int) {
        }
    }

    interface OnSwipeListener {

        fun onSwipeTo(viewHolder: RecyclerView.ViewHolder, offset: Float)

        /**
         * Gets the position removed from mDatas and the direction as an ItemTouchHelper LEFT or
         * RIGHT constant.
         */
        fun onSwiped(adapterPosition: Int, direction: Int)
    }
}
