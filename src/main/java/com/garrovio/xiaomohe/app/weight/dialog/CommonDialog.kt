/*
 * Reusable centered dialog with an optional title, a message and two buttons whose texts the
 * caller sets. The caller assigns message, titleString, cancelString, CommitString and the
 * listener before the view is created, because onViewCreated copies them into the TextViews only
 * once. Button clicks only forward to the listener and never dismiss the dialog, so the listener
 * has to close it. onStart and onResume both size the window to 250 by 147 dp.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrovio.xiaomohe.R
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.view.gone

class CommonDialog: DialogFragment() {
    private var message = ""
    fun setMessage(message: String) { this.message = message }
    var cancelString = "取消"
    var CommitString = "确定"
    var titleString = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val attributes = dialog!!.window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.windowAnimations = R.style.bottomSheet_animation
        dialog!!.window!!.attributes = attributes
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Unlike CancelSizeDialog, a tap outside cancels this dialog.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.dialog_common, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvDialogTitle).setText(titleString)
        requireView().findViewById<TextView>(R.id.tvDialogMsg).setText(message)
        requireView().findViewById<TextView>(R.id.tvDialogCancel).setText(cancelString)
        requireView().findViewById<TextView>(R.id.tvDialogCommit).setText(CommitString)
        // An empty titleString hides the title view, so by default only the message and buttons
        // show.
        if (titleString.length == 0) {
            requireView().findViewById<TextView>(R.id.tvDialogTitle).gone()
        }

        // With no listener set these buttons do nothing, since the dialog is not dismissed here.
        requireView().findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener {
            listener?.setOnCancelListener()
        }
        requireView().findViewById<TextView>(R.id.tvDialogCommit).setOnClickListener {
            listener?.setOnCommitListener()
        }
    }

    private var listener: DialogOnClicklistener? = null
    fun setListener(listener: DialogOnClicklistener?) { this.listener = listener }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if(null != dialog){
            val dm = DisplayMetrics()
            val windowManager = requireActivity().windowManager
            windowManager.defaultDisplay.getMetrics(dm)
            val window = dialog.window
            if(window != null){
                // Applied after super.onStart, so this 250 by 147 dp size replaces the layout the
                // window had before.
                window.setLayout(requireContext().dp2px(250), requireContext().dp2px(147))
                window.attributes.gravity = Gravity.CENTER
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Repeats the size from onStart each time the dialog resumes.
                window.setLayout(requireContext().dp2px(250), requireContext().dp2px(147))
            }
        }
    }


    /**
     * Also used as the listener type of CancelSizeDialog.
     */
    interface DialogOnClicklistener {
        fun setOnCancelListener()
        fun setOnCommitListener()
    }
}
