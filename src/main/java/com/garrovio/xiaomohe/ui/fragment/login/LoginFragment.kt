/*
 * Drives a phone-number login screen: it keeps the login button's enabled flag in step with the
 * phone field, the code field and the agreement checkbox, and handles the login result. On success
 * it stores the user in CacheUtil, registers a push alias and customer-service user info, and
 * navigates only once that info is accepted. A successful SMS send starts a 60-second countdown on
 * the get-code view, and destroying the view cancels it.
 */
package com.garrovio.xiaomohe.ui.fragment.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.app.utils.transTime
import com.garrovio.xiaomohe.databinding.FragmentLoginBinding
import com.garrovio.xiaomohe.viewmodel.state.LoginViewModel

import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.umeng.message.PushAgent

import me.hgj.jetpackmvvm.demo.app.ext.isRegisterLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.isPhone
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.imageView.setOnClickListener {
            nav().navigateUp()
        }
        //更改用户协议字体样式
        val ssb = SpannableStringBuilder(getString(R.string.login_bottom_hint))
        // Tapping the linked part of the hint opens the web view destination, passing the
        // agreement URL and a fixed title in the bundle.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url", Constant.PROCOTOL)
                bundle.putString("title", "用户协议")
                nav().navigateAction(R.id.action_to_webview,bundle)
            }
        }
        val spanTV = mDatabind.tvLoginBottomXieyi
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text
        // would only show the color.
        spanTV.movementMethod = LinkMovementMethod.getInstance()
        // The link and its color run from index 12 to ten characters before the end, so a
        // 30-character hint gets them on indices 12 to 19.
        ssb.setSpan(clickableSpan, 12, ssb.length - 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val span1 = ForegroundColorSpan(resources.getColor(R.color.color_blue))
        ssb.setSpan(span1, 12, ssb.length - 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTV.text = ssb

        mDatabind.imageView4.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.mUserUserProtocol.postValue(isChecked)
        }

        // Each text watcher uses the freshly typed text for its own field and the ViewModel value
        // for the other, so login turns on only for a valid phone, a non-empty code and a checked
        // agreement.
        mDatabind.editAccount.afterTextChange {
            mViewModel.mLoginEnabled.postValue(it.isPhone() && mViewModel.phoneCode.value.isNotEmpty() && mViewModel.mUserUserProtocol.value!!)
        }

        mDatabind.editPhoneCode.afterTextChange {
            mViewModel.mLoginEnabled.postValue(mViewModel.username.value.isPhone() && it.isNotEmpty() && mViewModel.mUserUserProtocol.value!!)
        }

        // Recomputes the same condition when the agreement flag changes, so checking the box after
        // filling both fields enables login without more typing.
        mViewModel.mUserUserProtocol.observe(this, Observer {
            mViewModel.mLoginEnabled.postValue(mViewModel.username.value.isPhone() && mViewModel.phoneCode.value.isNotEmpty() && mViewModel.mUserUserProtocol.value!!)
        })

    }

    override fun layoutId(): Int = R.layout.fragment_login

    inner class ProxyClick() {
        fun openProtocolActivity() {
        }

        fun toPwLogin() {
            mViewModel.mPwIsvisibility.postValue(!mViewModel.mPwIsvisibility.value!!)
            mViewModel.mLoginType.postValue(if (mViewModel.mPwIsvisibility.value!!) getString(R.string.account_pw_login) else getString(R.string.phone_code_login))
            mDatabind.editPhoneCode.setHint(if (mViewModel.mPwIsvisibility.value!!) mViewModel.mPwEditHints.value else getString(R.string.please_input_pw))
        }

        /**
         * The stored flag is flipped first, and the new value then picks one of two input types
         * for the code field.
         */
        fun updateView() {
            mViewModel.mPwIsInputType.value = !mViewModel.mPwIsInputType.value!!
            mDatabind.editPhoneCode.inputType =
                if (mViewModel.mPwIsInputType.value!!) 18 else 16
            //动态切换后光标要重新设置一下回到最后一位
            mDatabind.editPhoneCode.setSelection(mViewModel.phoneCode.value.length)
        }

        fun toUpdatePw() {
            nav().navigateAction(R.id.login_to_forgetPw)
        }

    }

    override fun createObserver() {
        // parseState splits the result into a success branch holding the login data and an error
        // branch whose errorMsg is shown as a toast.
        mViewModel.loginRequest.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The cache writes and alias registration happen before the customer-service call,
                // so they stay in place even if that call fails.
                CacheUtil.setUser(it)
                CacheUtil.setIsLogin(true)
                CacheUtil.setVip(it.userInfo.isVip)
                isRegisterLiveData.postValue(it.isReg)
                PushAgent.getInstance(requireContext()).addAlias(it.userInfo.userId.toString(), Constant.UMENT_TYPE, null)
                val ysfUserInfo = YSFUserInfo()
                ysfUserInfo.userId = it.userInfo.userId.toString()
                ysfUserInfo.data = it.userData
                // Registered users go to the main screen and others go back; a failure code shows
                // a generic toast, and an exception shows its message only when it has one.
                Unicorn.setUserInfo(ysfUserInfo, object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        if (it.isReg) {
                            nav().navigate(R.id.action_to_main)
                        } else {
                            nav().navigateUp()
                        }
                    }

                    override fun onFailed(code: Int) {
                        toast("登录失败")
                    }

                    override fun onException(exception: Throwable?) {
                        exception?.message?.let { msg ->
                            toast(msg)
                        }
                    }

                })

            }, {
                toast(it.errorMsg)
            })
        })
        // Only a true value starts the countdown.
        mViewModel.mSmsSendSuccess.observe(this, {
            if (it) startTimer()
        })
    }


    /**
     * Kept so onDestroyView can cancel the running countdown.
     */
    var mCountTimer: CountDownTimer? = null

    /**
     *     开始倒计时
     */
    private fun startTimer() {
        // Counts 60,000 ms in 1,000 ms ticks; each tick keeps the get-code view disabled and shows
        // the remaining seconds, and finishing re-enables it and resets its label.
        mCountTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.tvGetCode).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvGetCode).text = "获取"
            }

            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                val time = transTime(millisUntilFinished, "ss")
                requireView().findViewById<TextView>(R.id.tvGetCode).text = "$time"
            }
        }.start()
    }


    /**
     * Cancelling here stops ticks that would call requireView, which throws once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mCountTimer?.cancel()
    }

}
