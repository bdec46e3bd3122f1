/*
 * Backs a phone-number login screen. Observable fields hold the number, the code and several UI
 * flags. getCode validates the number and asks the server for an SMS code. login sends the number,
 * the code, the device IMEI and AppLication.oaid, then posts a success or error ResultState into
 * loginRequest. Both methods read username with !!, so it must hold a value first, and login also
 * needs phoneCode.
 */
package com.garrovio.xiaomohe.viewmodel.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.app.AppLication
import com.garrovio.xiaomohe.app.utils.PhoneInfoUtils
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.UserBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.isPhone
import me.hgj.jetpackmvvm.state.ResultState

class LoginViewModel(application: Application) : BaseViewModel(application) {
    var username: StringLiveData = StringLiveData()
    var phoneCode: StringLiveData = StringLiveData()
    var mLoginEnabled: BooleanLiveData = BooleanLiveData(false)
    var mLoginType: StringLiveData = StringLiveData("账号密码登录")
    var mUserUserProtocol: BooleanLiveData = BooleanLiveData(true)
    var mPwIsvisibility: BooleanLiveData = BooleanLiveData(false)
    var mPwIsInputType: BooleanLiveData = BooleanLiveData(false)
    var mPwEditHints: StringLiveData = StringLiveData("请输入短信验证码")
    var mSmsSendSuccess: BooleanLiveData = BooleanLiveData(false)

    /**
     * Empty until login runs; each attempt posts a wrapped success or error for the screen to
     * react to.
     */
    var loginRequest: MutableLiveData<ResultState<UserBean>> = MutableLiveData()
    /**
     * 登录请求
     */
    fun login() {
        request(
            { HttpRequestManager.instance.login(username.value!!,phoneCode.value!!,PhoneInfoUtils.getIMEI(getApplication()),AppLication.oaid) },
            { loginRequest.postValue(ResultState.onAppSuccess(it)) },
            { loginRequest.postValue(ResultState.onAppError(it)) }
        )
    }

    fun getCode(){
        // The check fails on an empty or malformed number, and then the method only shows a toast;
        // no request is sent and mSmsSendSuccess is left as it was.
        if (username.value!!.isNotEmpty()&&username.value!!.isPhone()){
            request({HttpRequestManager.instance.getSmsCode(username.value!!)},{
                toast("发送成功")
                // postValue lets this callback publish the flag without being on the main thread.
                mSmsSendSuccess.postValue(true)
            })
        } else toast("请输入正确的手机号")

    }
}
