/*
 * Displays a notice, passed to the constructor and rendered as HTML, in a dialog with a
 * transparent background and a close button. The content is copied into the fragment arguments at
 * construction, and onViewCreated reads it back from there rather than from the property. Because
 * of this, the text is still present when the fragment is rebuilt through its no-argument default
 * constructor. The window is set up in onCreateView and resized in onResume. The two CommonDialog
 * callback overrides are empty.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garrovio.xiaomohe.R

class NoticeDialog(var content :String = "") : DialogFragment(), CommonDialog.DialogOnClicklistener{
    /**
     * Arguments are set in init, so they exist before the fragment is attached; the empty default
     * gives an empty notice.
     */
    init { arguments = bundleOf("content" to content) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window!!.attributes.apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            windowAnimations = R.style.bottomSheet_animation
            dialog!!.window!!.attributes = this
        }
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Tapping outside cancels and closes this dialog.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.item_home_tab_dialog, container, false)
    }

    override fun setOnCancelListener() {

    }

    override fun setOnCommitListener() {

    }

    override fun onResume() {
        super.onResume()
        // This runs after the window exists, so it replaces the gravity chosen in onCreateView;
        // match-parent in both directions makes the window cover the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.RIGHT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noticeContent = view.findViewById<TextView>(R.id.tvNotice)
        // Tags and entities in content are parsed, not shown literally. For example, "a &amp; b"
        // displays as "a & b".
        noticeContent.text = Html.fromHtml(requireArguments().getString("content"))
        // The close image is the only view wired here, and it just dismisses the dialog.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }





    override fun dismiss() {
        super.dismiss()
    }

    /**
     * A callback contract for a confirm action (SKU id, count, message, flag) and for a cancel
     * action; nothing in this class calls it.
     */
    interface OnItemClickListener{
        /**
         * 添加属性
         */
        fun onClickOKPop(skuId: String, number: Int, message: String,type: Boolean)

        fun cancel(type: Boolean)
    }


}
