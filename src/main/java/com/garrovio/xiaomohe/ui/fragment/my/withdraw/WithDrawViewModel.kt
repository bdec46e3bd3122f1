/*
 * Keeps the withdrawal form as LiveData that the fragment and its layout both read and write.
 * selectAli and selectBank switch the payment state between 1 and 2, and allWithDraw copies the
 * balance into the amount. submitWithDraw sends the form values and reports the outcome through
 * uiStateLiveData.
 */
package com.garrovio.xiaomohe.ui.fragment.my.withdraw

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class WithDrawViewModel(application: Application) : BaseViewModel(application) {

    //本人账户余额
    var mUserAccountLiveData= StringLiveData()
    var mWithDrawNumberLiveData = StringLiveData()
    var withDrawNameLiveData = StringLiveData()
    var withDrawMobileLiveData = StringLiveData()
    var withDrawBankAdrLiveData = StringLiveData()
    /**
     * 1 is the ali option and 2 is the bank option; the fragment's updateEnabled adds the bank
     * address check only for 2.
     */
    var withDrawStateLiveData = IntLiveData()
    /**
     * The fragment computes this flag in updateEnabled; nothing in this class sets it.
     */
    var withDrawEnabledLiveData = BooleanLiveData()
    var uiStateLiveData = MutableLiveData<UpdateUiState<Any>>()
    /**
     * Fills the amount with the whole balance, using postValue, so the value is set
     * asynchronously.
     */
    fun allWithDraw(){
        mWithDrawNumberLiveData.postValue(mUserAccountLiveData.value)
    }
    fun submitWithDraw(){
        // Arguments go in this order: amount, bank address, mobile, state, name. The success
        // callback and the error callback each post one UpdateUiState.
        request({
            HttpRequestManager.instance.submitWithDraw(mWithDrawNumberLiveData.value,withDrawBankAdrLiveData.value,withDrawMobileLiveData.value,withDrawStateLiveData.value,withDrawNameLiveData.value)
        },{
            uiStateLiveData.postValue(UpdateUiState(true))
        },{
           uiStateLiveData.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
        })
    }
    fun selectAli(){
        withDrawStateLiveData.postValue(1)
    }
    fun selectBank(){
        withDrawStateLiveData.postValue(2)
    }
}
