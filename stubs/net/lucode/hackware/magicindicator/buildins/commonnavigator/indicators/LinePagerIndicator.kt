// Stand-in for the MagicIndicator library (not served): a line under the selected title, moving with the page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    /** MODE_EXACTLY: lineWidth wide, centred under the title; otherwise as wide as the title. */
    var mode = 0
    var lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var titles = listOf<View>()
    private var position = 0
    private var positionOffset = 0f

    fun setColors(vararg colors: Int) {
        // Only the first colour is kept; the library's indicator picks colours by page and blends
        // them while scrolling.
        paint.color = colors.firstOrNull() ?: Color.BLACK
        invalidate()
    }

    override fun onPositionDataProvide(titles: List<View>) {
        this.titles = titles
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val current = titles.getOrNull(position) ?: return
        val next = titles.getOrNull(position + 1) ?: current
        // Modes other than MODE_EXACTLY span the whole title; the library's MODE_WRAP_CONTENT
        // follows the text bounds instead.
        fun left(v: View) = if (mode == MODE_EXACTLY) (v.left + v.right - lineWidth) / 2 else v.left.toFloat()
        fun right(v: View) = if (mode == MODE_EXACTLY) (v.left + v.right + lineWidth) / 2 else v.right.toFloat()
        val l = left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(positionOffset)
        val r = right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(positionOffset)
        canvas.drawRoundRect(RectF(l, height - lineHeight, r, height.toFloat()), roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_EXACTLY = 2
    }
}
