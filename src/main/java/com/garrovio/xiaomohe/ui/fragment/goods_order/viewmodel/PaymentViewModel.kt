/*
 * Starts payment-related network calls through request and pushes their results into LiveData
 * fields that a screen observes. The order and VIP flows for each payment channel write into the
 * same LiveData, so an observer sees the latest result without knowing which call produced it.
 * Only getOrderRemind and getPaySuccessMessage pass a failure lambda and post an error state.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.PaySuccessBean
import com.garrovio.xiaomohe.data.model.PaySuccessMessage
import com.garrovio.xiaomohe.data.model.WxData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class PaymentViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled by both submitPayMent and payVipALi with the response field of the result.
     */
    var aliPayLiveData = StringLiveData()
    /**
     * Filled by both submitWxPay and payVipWX with the whole result object.
     */
    var wxInfoLiveData = MutableLiveData<WxData>()
    /**
     * Holds isSuccess true with data, or isSuccess false with errorMsg.
     */
    var mPaySuccessIsPlay = MutableLiveData<UpdateUiState<PaySuccessBean>>()
    var mPaySuccessMessage = MutableLiveData<UpdateUiState<PaySuccessMessage>>()

    var mPayStatus = StringLiveData()
    fun submitPayMent(orderid: Int) {
        // Only a success lambda is passed, so aliPayLiveData is written only on success.
        request({ HttpRequestManager.instance.getAliOrderInfo(orderid) }, {
            aliPayLiveData.postValue(it.response)
        })
    }

    fun submitWxPay(orderid: Int) {
        request({ HttpRequestManager.instance.getWxApi(orderid) }, {
            wxInfoLiveData.postValue(it)
        })
    }


    fun payVipALi() {
        request({ HttpRequestManager.instance.getAliVipOrderInfo() }, {
            aliPayLiveData.postValue(it.response)
        })
    }

    fun payVipWX() {
        request({ HttpRequestManager.instance.getWxVipData() }, {
            wxInfoLiveData.postValue(it)
        })
    }

    fun getOrderRemind(orderid: Int) {
        request({ HttpRequestManager.instance.getOrderRemind(orderid) }, {
            mPaySuccessIsPlay.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            mPaySuccessIsPlay.postValue(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
        })
    }

    fun getPaySuccessMessage() {
        request({ HttpRequestManager.instance.getPaySuccessMessage() }, {
            mPaySuccessMessage.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            mPaySuccessMessage.postValue(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
        })
    }

    fun getPayStatus(orderId: Int) {
        request({ HttpRequestManager.instance.getPayStatus(orderId) }, {
            // Only the status string is kept, and postValue can drop earlier values if several
            // calls finish before the main thread runs.
            mPayStatus.postValue(it.status)
        })
    }
}
