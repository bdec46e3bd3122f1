/*
 * Gives subclasses an untitled dialog window with a transparent background and centre gravity,
 * inflates their layout, and calls initview once the view exists. Unlike the bottom variant, it
 * never calls setLayout.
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

/**
 * 居中弹窗基类，尺寸由子类在 onStart/onResume 中设置
 */
abstract class BaseCenterDialog : DialogFragment() {

    abstract fun getlayoutID(): Int

    abstract fun initview()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must precede adding content to the window, so it runs before the inflate.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.attributes.gravity = Gravity.CENTER
        return inflater.inflate(getlayoutID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initview()
    }
}
