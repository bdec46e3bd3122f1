/*
 * Fetches one page of Top20Bean for an activity through HttpRequestManager inside request. It
 * posts either outcome to mTop20LiveData as a ListDataUiState. Because postValue is used,
 * observers receive the result on the main thread.
 */
package com.garrovio.xiaomohe.ui.fragment.shop

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Top20Bean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class Top20ViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One LiveData carries both successes and failures, so observers must check isSuccess before
     * they read listData.
     */
    var mTop20LiveData = MutableLiveData<ListDataUiState<Top20Bean>>()

    fun getTop20Data(activityId:Int,page:Int ,limit:Int) {
        request({
                HttpRequestManager.getInstance().getTop20Data(activityId,page,limit)
            },
            { resultState ->
                   mTop20LiveData.postValue(ListDataUiState<Top20Bean>(isSuccess = true ,listData = resultState.list,
                       isEmpty = resultState.list.isEmpty()))
            },
            {
                // Failures post isSuccess = false with only the error message. The Top20Fragment
                // observer then ends its spinner and steps its page back.
                mTop20LiveData.postValue(ListDataUiState<Top20Bean>(isSuccess = false, errMessage = it.errorMsg))
            }
        )
    }
}
