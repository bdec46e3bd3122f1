/*
 * Shows a list of strings one line at a time and moves to the next every 3 seconds. The new line
 * slides up from below while the old one slides out above. setData rebuilds the child TextViews,
 * and a click on a line reports its index and view to the listener from setOnItemClickListener.
 */
package com.garrovio.xiaomohe.app.weight.notice

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.garrovio.xiaomohe.R

/**
 * 上下滚动的公告栏，每 3 秒翻到下一条
 */
class ScollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var onItemClick: ((position: Int, textView: TextView) -> Unit)? = null

    init {
        setFlipInterval(3000)
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Offsets are fractions of the view's own height, so 1f starts one height below and -1f ends
     * one height above. Each slide lasts 500 ms.
     */
    private fun slide(from: Float, to: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
    ).apply { duration = 500 }

    /**
     * Flipping stops before the children are removed and restarts only for two or more lines. A
     * single line therefore stays still, and an empty list shows nothing.
     */
    fun setData(data: ArrayList<String>) {
        stopFlipping()
        removeAllViews()
        data.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(ContextCompat.getColor(context, R.color.black))
                // The listener is read at click time, so it may be set before or after setData.
                setOnClickListener { onItemClick?.invoke(index, this) }
            })
        }
        if (data.size > 1) startFlipping()
    }

    fun setOnItemClickListener(listener: (position: Int, textView: TextView) -> Unit) {
        onItemClick = listener
    }
}
