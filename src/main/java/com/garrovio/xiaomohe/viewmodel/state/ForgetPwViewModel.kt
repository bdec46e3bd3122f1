/*
 * Holds a password-reset form as observable fields: account, code, new password and its repeat as
 * strings, plus a button flag that starts false. It also has a LiveData of ForGetPwUiState, whose
 * only flag defaults to false.
 */
package com.garrovio.xiaomohe.viewmodel.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class ForgetPwViewModel(application: Application) : BaseViewModel(application) {
    var mUserAccount: StringLiveData = StringLiveData()
    var mUserCode: StringLiveData = StringLiveData()
    var mUserNewPw: StringLiveData = StringLiveData()
    var mUserAgainPw: StringLiveData = StringLiveData()
    var mBtnEanbled: BooleanLiveData = BooleanLiveData(false)
    /**
     * Starts with no value, so observers receive nothing until a ForGetPwUiState is set.
     */
    var mUiLivedata: MutableLiveData<ForGetPwUiState> = MutableLiveData()

    fun forgetPw(){

    }

    data class ForGetPwUiState(
        var btnisOnclick: Boolean = false
    )
}
