/*
 * Draws a banner page indicator as a small rounded badge that reads current/total. BaseIndicator
 * supplies config and mPaint. The init block sets the text size and centring once, onMeasure fixes
 * the badge size, and onDraw paints only when there is more than one page.
 */
package com.garrovio.xiaomohe.app.weight.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.youth.banner.indicator.BaseIndicator
import com.youth.banner.util.BannerUtils

/**
 * 数字指示器，显示 当前页/总页数
 */
class NumIndicator(context: Context) : BaseIndicator(context) {

    private val indicatorWidth = BannerUtils.dp2px(30f)
    private val indicatorHeight = BannerUtils.dp2px(15f)
    private val radius = BannerUtils.dp2px(20f).toFloat()

    init {
        mPaint.textSize = BannerUtils.dp2px(10f).toFloat()
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With one page or none, the size from super is kept and onDraw draws nothing.
        if (config.indicatorSize <= 1) return
        setMeasuredDimension(indicatorWidth, indicatorHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        mPaint.color = 0x70000000
        canvas.drawRoundRect(RectF(0f, 0f, indicatorWidth.toFloat(), indicatorHeight.toFloat()), radius, radius, mPaint)
        mPaint.color = Color.WHITE
        // Positions are zero-based, so index 0 of 5 pages reads "1/5". The text is centred
        // horizontally and its baseline sits at 70% of the 15dp height.
        canvas.drawText("${config.currentPosition + 1}/$count", indicatorWidth / 2f, indicatorHeight * 0.7f, mPaint)
    }
}
