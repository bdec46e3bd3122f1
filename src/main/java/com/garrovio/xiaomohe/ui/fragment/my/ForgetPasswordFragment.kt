/*
 * Runs the forgot-password form: the back icon navigates up, and any text change in the four
 * inputs recomputes mBtnEanbled. The flag is true only when the account passes isPhone and the
 * code and both new-password fields are non-empty; the two passwords are never compared with each
 * other.
 */
package com.garrovio.xiaomohe.ui.fragment.my

import android.os.Bundle
import android.widget.ImageView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.databinding.FragmentForgetPwBinding
import com.garrovio.xiaomohe.viewmodel.state.ForgetPwViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.isPhone
import me.hgj.jetpackmvvm.ext.view.afterTextChange

/**
 * 忘记密码界面
 */
class ForgetPasswordFragment : BaseFragment<ForgetPwViewModel, FragmentForgetPwBinding>() {
    override fun layoutId(): Int = R.layout.fragment_forget_pw

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel = mViewModel

        //返回界面
        mDatabind.include.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

    }

    override fun createObserver() {
        super.createObserver()
        // These listeners only trigger the check, which reads the view model's fields rather than
        // the edited text itself.
        mDatabind.editAccount.afterTextChange {
            checkBtnEnabled()
        }
        mDatabind.editPhoneCode.afterTextChange {
            checkBtnEnabled()
        }
        mDatabind.editPwNew.afterTextChange {
            checkBtnEnabled()
        }
        mDatabind.editPwNewAgain.afterTextChange {
            checkBtnEnabled()
        }

    }
    private fun checkBtnEnabled() {
        // postValue applies the flag later on the main thread, so reading mBtnEanbled right
        // afterwards may still return the old value.
        mViewModel.mBtnEanbled.postValue(
            mViewModel.mUserAccount.value.isPhone()
                    && mViewModel.mUserCode.value.isNotEmpty()
                    && mViewModel.mUserNewPw.value.isNotEmpty()
                    && mViewModel.mUserAgainPw.value.isNotEmpty()
        )
    }

}
