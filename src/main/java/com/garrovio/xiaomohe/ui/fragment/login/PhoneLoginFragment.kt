/*
 * Shows the phone-login prompt with two ranges of its text colored blue and binds a click proxy to
 * the layout; no ViewModel call or login request is made here.
 */
package com.garrovio.xiaomohe.ui.fragment.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.databinding.FragmentPhoneLoginBinding
import com.garrovio.xiaomohe.viewmodel.state.LoginViewModel

class PhoneLoginFragment : BaseFragment<LoginViewModel, FragmentPhoneLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        //更改用户协议字体样式
        val ssb = SpannableStringBuilder(getString(R.string.phone_login))
        val span2 = ForegroundColorSpan(resources.getColor(R.color.color_blue))
        //后半部分的颜色
        val span1 = ForegroundColorSpan(resources.getColor(R.color.color_blue))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        // Two span objects are used because one span instance holds only one range; with exclusive
        // ends the first colors indices 16 to 25 and the second 27 to 35.
        ssb.setSpan(span2, 16, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(span1, 27, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvLoginBottomXieyi.text = ssb
    }

    override fun layoutId(): Int = R.layout.fragment_phone_login

    inner class ProxyClick() {
        fun openProtocolActivity() {
        }
        fun login() {
        }
    }

}
