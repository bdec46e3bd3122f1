/*
 * Shows a centered consent dialog that cannot be dismissed by touch or back key. The last part of
 * its message holds two tappable, blue ranges that open the user agreement and the privacy policy
 * in WebViewActivity. onCreateView sets up the dialog window before inflating the layout.
 * onViewCreated builds the spanned message and wires the cancel and confirm buttons to listener,
 * and onResume fixes the window size. The dialog never dismisses itself; what either button does
 * is left to whoever sets listener.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.ui.activity.WebViewActivity
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * @Description 用户隐私协议弹窗
 */
class UserPremissionDialog : DialogFragment() {

    /**
     * Receives the cancel and confirm taps; while it is null, both buttons do nothing.
     */
    var listener: CommonDialog.DialogOnClicklistener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window: Window = dialog!!.window!!
        //获取对话框当前的参数值
        val wl: WindowManager.LayoutParams = window.attributes
        wl.gravity = Gravity.CENTER
        wl.windowAnimations = R.style.bottomSheet_animation
        dialog!!.window!!.attributes = wl
        // requestFeature has to run before the dialog's content is set, which is why it happens
        // here, before the inflated view is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        //点击边缘空白处不可取消
        dialog!!.setCanceledOnTouchOutside(false)
        // Together with the line above, neither an outside touch nor the back key closes the
        // dialog, so the user has to press one of the two buttons.
        dialog!!.setCancelable(false)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_user_premission, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置响应点击隐私和用户协议弹窗
        val spanString =
            getString(R.string.user_premission)
        val spannableStringBuilder = SpannableStringBuilder(spanString)

        // Opens WebViewActivity on the user agreement URL, passing the address and the page title
        // as the url and title extras.
        val clickableSpanLeft: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url", Constant.PROCOTOL)
                bundle.putString("title", "用户协议")
                val i = Intent(requireActivity(), WebViewActivity::class.java)
                i.putExtras(bundle)
                startActivity(i)
            }
        }
        val clickableSpanMid: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url", Constant.PRIVATE_PROCOTOL)
                bundle.putString("title", "隐私政策声明")
                val i = Intent(requireActivity(), WebViewActivity::class.java)
                i.putExtras(bundle)
                startActivity(i)
            }
        }

        val tvDialogMsg = requireView().findViewById<TextView>(R.id.tvDialogMsg)
        // Without LinkMovementMethod the ClickableSpans set below would be drawn but would never
        // receive taps.
        tvDialogMsg.movementMethod = LinkMovementMethod.getInstance()
        //设置可点击的文字区域
        spannableStringBuilder.setSpan(
            clickableSpanLeft,
            spanString.length - 6,
            spanString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Both ranges are counted back from the end of the string: the last 6 characters link to
        // the user agreement and the 8 before them link to the privacy policy. For a 40-character
        // string these are 34–40 and 26–34. The string resource must be at least 14 characters
        // long, and its wording has to line up with these offsets.
        spannableStringBuilder.setSpan(
            clickableSpanMid,
            spanString.length - 14,
            spanString.length - 6,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        //设置蓝色高亮中蓝色
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_blue)), spanString.length - 6,
            spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Colors the same two ranges as the click spans with color_blue.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_blue)), spanString.length - 14,
            spanString.length - 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tvDialogMsg.text = spannableStringBuilder

        //取消
        requireView().findViewById<TextView>(R.id.tvDialogCancel)
            .setOnClickListener {
                // Only forwards the tap; the dialog stays open unless the listener closes it.
                listener?.setOnCancelListener()
            }
        //确定
        requireView().findViewById<TextView>(R.id.tvDialogCommit)
            .setOnClickListener {
                listener?.setOnCommitListener()
            }
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Sets the window to a fixed 250dp by 250dp square, with dp2px converting to pixels
            // for the device's density. The dialog or its window may be null, which is what the
            // checks guard.
            if (window != null) {
                //设置宽高
                window.setLayout(
                    requireContext().dp2px(250),
                    requireContext().dp2px(250)
                )
            }
        }
    }
}
