/*
 * Dialog fragment whose only content is a TextView built in code: yellow text on a red rounded
 * rectangle inside a transparent window, sized to 270 by 340 dp once shown. Tapping the text
 * closes it.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 新用户注册成功后的红包弹窗，点击关闭
 */
class RedPacketDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return TextView(requireContext()).apply {
            text = "新人红包已发放到您的账户\n\n知道了"
            gravity = Gravity.CENTER
            textSize = 18f
            setTextColor(Color.YELLOW)
            background = GradientDrawable().apply {
                setColor(Color.RED)
                // The 12 dp radius is converted to pixels, so the corners look the same at every
                // screen density.
                cornerRadius = requireContext().dp2px(12).toFloat()
            }
            setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the window is showing, so the fixed size applies to it.
        dialog?.window?.setLayout(requireContext().dp2px(270), requireContext().dp2px(340))
    }
}
