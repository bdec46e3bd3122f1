/*
 * Shows a title and message in a dialog at the bottom right, 270 dp wide. Its dismiss view shows a
 * countdown in seconds, and the dialog dismisses itself when the countdown ends. lastTime carries
 * the remaining milliseconds: onTick stores it, onPause cancels the timer, and onResume starts a
 * new timer from the stored value, so the countdown continues rather than restarting. The callback
 * passed to setHintDialogDismiss runs in onDestroy.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseCenterDialog
import com.garrovio.xiaomohe.app.utils.transTime
import me.hgj.jetpackmvvm.ext.setonFastClickener
import me.hgj.jetpackmvvm.ext.util.dp2px

class ReturnHintDialog : BaseCenterDialog() {


    var title = ""
    var message = ""
    /**
     * Remaining countdown in milliseconds, 7000 by default; set it before showing the dialog to
     * change the duration.
     */
    var lastTime = 7000L
    var mCountTimer: CountDownTimer? = null
    override fun getlayoutID(): Int {
        return R.layout.dialog_hint
    }
    /**
     * A no-op default lets onDestroy call it whether or not a listener was set.
     */
    private var  hintDialogDismiss = {}

    fun setHintDialogDismiss(dismissListener:() -> Unit){
        this.hintDialogDismiss = dismissListener
    }


    override fun initview() {
       requireView().findViewById<TextView>(R.id.tvHintMsg).text = message
       requireView().findViewById<TextView>(R.id.tvHintTitle).text = title
        // Outside taps are ignored, so only the dismiss view, back press or the timer closes it.
        dialog!!.setCanceledOnTouchOutside(false)
        setonFastClickener(requireView().findViewById(R.id.tvDialogDismiss)) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(dp2px(requireContext(), 270), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.RIGHT

        // Each resume starts a fresh timer from lastTime; for example, if the dialog was paused
        // with 4200 ms left, counting resumes from 4200 ms.
        startTimer(lastTime)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the caller's listener on every destruction, including after the timer's onFinish
        // has dismissed the dialog.
        hintDialogDismiss()
        mCountTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here halts ticks while the dialog is in the background; lastTime keeps the last
        // tick's value for the next onResume.
        mCountTimer?.cancel()
    }

    private fun startTimer(lastTime: Long) {
        try {
            // Ticks every 1000 ms, and the first tick fires at start with close to the full time
            // left.
            mCountTimer = object : CountDownTimer(lastTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        this@ReturnHintDialog.lastTime = millisUntilFinished
                        // The label is 关闭(...) with the remaining time formatted by transTime
                        // using the "ss" pattern; the try swallows failures, such as requireView
                        // throwing once the view is gone.
                        requireView().findViewById<TextView>(R.id.tvDialogDismiss).text = "关闭(${transTime(millisUntilFinished, "ss")})"
                    }catch (e:Exception){

                    }

                }

                override fun onFinish() {
                    // When the count reaches zero the dialog closes on its own, which leads to
                    // onDestroy and the listener.
                    dismiss()
                }
            }
            mCountTimer?.start()
        }catch (e:Exception){

        }

    }

}
