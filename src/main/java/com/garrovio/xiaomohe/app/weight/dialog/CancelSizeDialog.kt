/*
 * Centered, fixed-size confirm dialog with a sure button and a cancel button. Each button
 * dismisses the dialog, then calls the matching method of the listener, which is typed as
 * CommonDialog.DialogOnClicklistener. With a null listener a button only dismisses. onCreateView
 * sets up the window, and onResume fixes its size at 200 by 128 dp.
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
import me.hgj.jetpackmvvm.ext.util.dp2px

class CancelSizeDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val attributes = dialog!!.window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.windowAnimations = R.style.bottomSheet_animation
        dialog!!.window!!.attributes = attributes
        // Requested before the inflated view becomes the window content, as Window requires for
        // features.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Tapping outside does not close it, so the user must press one of the buttons.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.dialog_cancel_authsize, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvDialogSure).setOnClickListener {
            dismiss()
            listener?.setOnCommitListener()
        }
        requireView().findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener {
            dismiss()
            listener?.setOnCancelListener()
        }
    }

    var listener: CommonDialog.DialogOnClicklistener? = null

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Set in onResume, so each return to the foreground resizes the window to 200 by
                // 128 dp, converted to pixels for the device density.
                window.setLayout(requireContext().dp2px(200), requireContext().dp2px(128))
            }
            dialog.window?.attributes?.gravity = Gravity.CENTER
        }
    }


    interface DialogOnClicklistener {
        fun setOnCancelListener()
        fun setOnCommitListener()
    }
}
