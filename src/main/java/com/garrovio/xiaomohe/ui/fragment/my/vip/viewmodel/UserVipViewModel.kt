/*
 * Fetches the current user's VIP information through HttpRequestManager and publishes the result
 * on a LiveData that the UI observes. Each call to getUserVipData starts one request: success
 * posts the bean, and failure posts null data with the error message.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.my.vip.bean.UserVipBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class UserVipViewModel(application: Application) :BaseViewModel(application)  {

    var vipUiStateLiveData = MutableLiveData<UpdateUiState<UserVipBean>>()

    /**
     * 获取用户Vip信息
     */
    fun getUserVipData() {
        request(
            { HttpRequestManager.instance.getUserVipData() },
            {
                // postValue hands the value to the main thread, so it can be called from any
                // thread.
                vipUiStateLiveData.postValue(UpdateUiState(true, it))
            },
            {
                vipUiStateLiveData.postValue(UpdateUiState(false, null, it.errorMsg))
            }
        )
    }
}
