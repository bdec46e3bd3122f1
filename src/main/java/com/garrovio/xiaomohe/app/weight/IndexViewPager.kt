/*
 * With isCanScroll false, both onTouchEvent and onInterceptTouchEvent return false, so no swipe
 * starts and touches go to the children or the parent. Setting the page in code still works.
 */
package com.garrovio.xiaomohe.app.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可禁止手势滑动的 ViewPager
 */
class IndexViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var isCanScroll = true

    fun setCanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = isCanScroll && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isCanScroll && super.onInterceptTouchEvent(ev)
}
