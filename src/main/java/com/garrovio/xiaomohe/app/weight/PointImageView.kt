/*
 * Draws a red badge at the image's top-right corner. With a message count it draws a larger circle
 * with white text; with only visibility set it draws a smaller plain dot. Both setters update the
 * two fields together and invalidate, and onDraw derives the size from the view width.
 */
package com.garrovio.xiaomohe.app.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 右上角带红点/消息数的图标
 */
class PointImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var messageNum = 0
    private var showPoint = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * 显示消息数，0 时不显示
     */
    fun setMessageNum(num: Int) {
        messageNum = num
        showPoint = num > 0
        invalidate()
    }

    /**
     * 不显示红点
     */
    fun setNullMode() {
        setMessageNum(0)
    }

    /**
     * 只显示红点，不带数字
     */
    fun setVisible(visible: Boolean) {
        messageNum = 0
        showPoint = visible
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showPoint) return
        // Example: a view 100 pixels wide gets a 20-pixel radius with a count and 12.5 without.
        // The centre is one radius in from the top and right, so the circle touches both edges.
        val radius = if (messageNum > 0) width / 5f else width / 8f
        val cx = width - radius
        paint.color = Color.RED
        canvas.drawCircle(cx, radius, radius, paint)
        if (messageNum > 0) {
            paint.color = Color.WHITE
            paint.textSize = radius * 1.2f
            // Counts above 99 show as "99+". Subtracting half of descent plus ascent from the
            // baseline centres the text vertically on the circle.
            canvas.drawText(if (messageNum > 99) "99+" else "$messageNum", cx, radius - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }
}
