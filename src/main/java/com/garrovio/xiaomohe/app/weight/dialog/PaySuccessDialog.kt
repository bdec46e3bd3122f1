/*
 * Shows a centered payment dialog whose text comes from message, with a back image that closes it.
 * The layout id and view wiring are supplied through the getlayoutID and initview hooks of
 * BaseCenterDialog. The window size is fixed at 250 by 147 dp, set in onStart and again in
 * onResume.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseCenterDialog
import me.hgj.jetpackmvvm.ext.util.dp2px

class PaySuccessDialog: BaseCenterDialog(){

    /**
     * Set this before the view is built; initview reads it once, so later changes are not shown.
     */
    var message = ""

    override fun getlayoutID(): Int {
        return R.layout.dialog_pay_success
    }

    override fun initview() {
        requireView().findViewById<ImageView>(R.id.iv_back_dialog).setOnClickListener {
            this.dismiss()

        }
        requireView().findViewById<TextView>(R.id.tvDialogMsg).text = message
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the onStart size: 250 dp by 147 dp, converted to pixels.
        dialog?.window?.setLayout(dp2px(requireContext(),250), dp2px(requireContext(),147))

    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val window = dialog.window
            window?.setLayout(dp2px(requireContext(),250), dp2px(requireContext(),147))
            // Gravity is set after the layout, on the window's current attributes.
            window?.attributes?.gravity = Gravity.CENTER
        }
    }


}
