// Stand-in for the ScrollParallaxImageView library (not served): an ImageView whose style moves the image as the view scrolls.
package com.gjiazhe.scrollparallaximageview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView

class ScrollParallaxImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), ViewTreeObserver.OnScrollChangedListener {

    private var parallaxStyle: ParallaxStyle? = null
    private val location = IntArray(2)

    fun setParallaxStyles(style: ParallaxStyle?) {
        parallaxStyle = style
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onScrollChanged() = invalidate()

    override fun onDraw(canvas: Canvas) {
        parallaxStyle?.let {
            getLocationInWindow(location)
            it.transform(this, canvas, location[0], location[1])
        }
        super.onDraw(canvas)
    }

    interface ParallaxStyle {
        /** Moves canvas for the view drawn at window position (x, y). */
        fun transform(view: ScrollParallaxImageView, canvas: Canvas, x: Int, y: Int)
    }
}
