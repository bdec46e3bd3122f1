// Stand-in for the BannerViewPager library, 2.x API (not served): page indicators, and IndicatorView, a row of dots.
package com.zhpan.bannerview.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * IndicatorView draws fixed white dots and ignores scroll offsets, so the dot jumps on selection,
 * unlike the library's view with set colours and sliding modes.
 */
interface IIndicator : ViewPager.OnPageChangeListener {
    fun notifyDataChanged(pageSize: Int)
}

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), IIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private var pageSize = 0
    private var current = 0

    override fun notifyDataChanged(pageSize: Int) {
        this.pageSize = pageSize
        current = 0
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(
        resolveSize((radius * (pageSize * 5 - 3)).toInt(), widthMeasureSpec), resolveSize((radius * 2).toInt(), heightMeasureSpec)
    )

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until pageSize) {
            paint.color = if (i == current) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(radius + i * radius * 5, height / 2f, radius, paint)
        }
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
