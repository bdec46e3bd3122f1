// Stand-in for the ScrollParallaxImageView library (not served): the centre-cropped image's hidden part scrolls into view as the view moves up the screen.
package com.gjiazhe.scrollparallaximageview.parallaxstyle

import android.graphics.Canvas
import android.widget.ImageView
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView

class VerticalMovingStyle : ScrollParallaxImageView.ParallaxStyle {
    override fun transform(view: ScrollParallaxImageView, canvas: Canvas, x: Int, y: Int) {
        val drawable = view.drawable ?: return
        if (view.scaleType != ImageView.ScaleType.CENTER_CROP || view.width == 0 || drawable.intrinsicWidth <= 0) return
        val viewHeight = view.height.toFloat()
        val windowHeight = view.resources.displayMetrics.heightPixels.toFloat()
        val scaledHeight = drawable.intrinsicHeight * view.width.toFloat() / drawable.intrinsicWidth
        if (scaledHeight <= viewHeight) return
        val maxDy = (scaledHeight - viewHeight) / 2
        // -1 at the bottom of the window, 1 when the view's bottom reaches its top
        val progress = ((windowHeight - y) / (windowHeight + viewHeight) * 2 - 1).coerceIn(-1f, 1f)
        canvas.translate(0f, maxDy * progress)
    }
}
