/*
 * Base for full-width dialog fragments that slide up from the bottom of the screen. onCreateView
 * removes the title and background, pins the window to the bottom with the slide animation, and
 * then inflates the subclass layout; initview runs once the view exists. The width is applied in
 * onStart, after the dialog has been shown.
 */
package com.garrovio.xiaomohe.app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.garrovio.xiaomohe.R

/**
 * 底部弹出、铺满宽度的弹窗基类
 */
abstract class BaseBottomDialog : DialogFragment() {

    abstract fun getlayoutID(): Int

    abstract fun initview()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must come before any content is added to the window, which is why it runs
        // ahead of the inflate.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = dialog!!.window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.windowAnimations = R.style.bottomSheet_animation
        // The attributes are written back so the new gravity and animation reach the window.
        dialog!!.window!!.attributes = attributes
        return inflater.inflate(getlayoutID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initview()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
