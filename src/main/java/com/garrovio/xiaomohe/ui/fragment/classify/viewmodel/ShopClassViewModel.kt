/*
 * Loads classify data through HttpRequestManager and publishes each outcome as an UpdateUiState in
 * mClassifyLiveData, so observers read either the bean or an error message from one stream.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.classify.bean.ClassifyBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class ShopClassViewModel(application: Application) : BaseViewModel(application) {
    var mClassifyLiveData = MutableLiveData<UpdateUiState<ClassifyBean>>()

    fun getClassifyData(isShowDialog:Boolean = true) {
        // Success wraps the result with isSuccess true, failure keeps only errorMsg, and
        // isShowDialog (true by default) is passed on with the loading text.
        request({ HttpRequestManager.getInstance().getClassifyData() } ,
            {
                mClassifyLiveData.postValue(UpdateUiState(true, it))
            },
            {
                mClassifyLiveData.postValue(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
            },
            isShowDialog = isShowDialog,
            loadingMessage = "请求数据中"
        )
    }
}
