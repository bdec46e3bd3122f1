/*
 * Draws a vertical strip of 27 index letters, A to Z then #, and tracks which one the finger is
 * on. onTouchEvent maps the touch height to a letter and stores it in choose, which onDraw
 * highlights. It also tells the LetterTouchListener to show that letter, or to hide it when the
 * touch ends.
 */
package com.garrovio.xiaomohe.app.weight.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A-Z 字母索引条，触摸时回调当前字母
 */
class SideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    /**
     * Index of the highlighted letter; -1 means none.
     */
    private var choose = -1
    private var listener: LetterTouchListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setLetterTouchListener(listener: LetterTouchListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each letter gets an equal slot. At a height of 540 px a slot is 20 px, the text is at
        // most 14 px, and its baseline sits 15 px into the slot.
        val itemHeight = height / letters.size.toFloat()
        paint.textSize = minOf(itemHeight * 0.7f, width * 0.8f)
        letters.forEachIndexed { index, letter ->
            paint.color = if (index == choose) Color.BLACK else Color.GRAY
            canvas.drawText(letter, width / 2f, itemHeight * index + itemHeight * 0.75f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Uses the same slot split as onDraw: y = 100 of 540 gives 100 / 540 * 27 = 5, the letter
        // F.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                listener?.setLetterVisibility(GONE)
            }
            else -> if (index in letters.indices && index != choose) {
                choose = index
                listener?.setLetterVisibility(VISIBLE)
                listener?.setLetter(letters[index])
            }
        }
        invalidate()
        // Every event is consumed, so the view keeps receiving the moves and the final up.
        return true
    }

    interface LetterTouchListener {
        fun setLetter(letter: String?)

        fun setLetterVisibility(visibility: Int)
    }
}
