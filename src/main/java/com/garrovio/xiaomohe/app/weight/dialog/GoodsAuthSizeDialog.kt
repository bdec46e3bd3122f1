/*
 * Shows a centered, untitled dialog with a transparent window background and a fixed size of 200
 * by 128 dp. Outside taps do not close it. The CacheUtil flag is set to true when the commit view
 * is tapped, and again in onDismiss, so it is recorded however the dialog closes, including by
 * back press.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrovio.xiaomohe.R
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.util.dp2px
import android.content.DialogInterface

class GoodsAuthSizeDialog: DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window setup runs in onCreateView, before the content is attached; requestFeature must
        // be called before the dialog's content is set, or the framework throws.
        dialog!!.window!!.attributes.apply {
            gravity = Gravity.CENTER
            windowAnimations = R.style.bottomSheet_animation
            dialog!!.window!!.attributes = this
        }
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_authsize, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            CacheUtil.setGoodsAuthSize(true)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // The size is applied once the window is shown: 200 dp by 128 dp, converted to pixels for
        // the current screen density.
        dialog?.window?.setLayout(dp2px(requireContext(),200), dp2px(requireContext(),128))
        dialog?.window?.attributes?.gravity = Gravity.CENTER
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the one started from the commit click, so the
        // flag ends up true whichever way the dialog closes.
        CacheUtil.setGoodsAuthSize(true)
    }



}
