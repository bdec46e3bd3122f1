/*
 * Fetches home-screen data and sends unlike requests through the shared request manager.
 * getHomeData posts each outcome into a LiveData that the screen observes, and unlike sends its
 * request without posting anything.
 */
package com.garrovio.xiaomohe.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class HomeViewModel(application: Application) : BaseViewModel(application){

    var mHomeUiStateLiveData: MutableLiveData<UpdateUiState<HomeBean>> =
        MutableLiveData<UpdateUiState<HomeBean>>()
    fun getHomeData() {
        request({
            HttpRequestManager.getInstance().getHomeData()
        }, {
            // postValue can be called from any thread, and observers receive the latest posted
            // value on the main thread.
            mHomeUiStateLiveData.postValue(UpdateUiState(
                isSuccess = true,
                data = it
            ))
        }, {
            // A failure posts a false success flag with the error text taken from the reported
            // error.
            mHomeUiStateLiveData.postValue(
                UpdateUiState(
                    isSuccess = false, errorMsg = it.errorMsg
                )
            )
        }
        )
    }

    fun unlike(goodsId:Int) {
        request({
            HttpRequestManager.getInstance().unlike(goodsId)
        }, { })
    }

}
