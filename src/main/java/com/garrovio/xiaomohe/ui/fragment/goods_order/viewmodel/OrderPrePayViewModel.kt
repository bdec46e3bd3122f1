/*
 * Loads checkout details and submits orders through HttpRequestManager, wrapping each call in
 * request with a success handler and an error handler. Each outcome is posted as an UpdateUiState
 * to its own LiveData: success carries the returned bean, failure carries only errorMsg. postValue
 * lets the result be published from a background thread.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.OrderIdBean
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.RePayBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class OrderPrePayViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Observers get one state per getOrderRepay call; isSuccess tells whether data or errorMsg is
     * filled.
     */
    var mRePayLiveData = MutableLiveData<UpdateUiState<RePayBean>>()

    /**
     * 获取结算详情
     */
    fun getOrderRepay(
        carids: List<Int> = arrayListOf(),
        goodsId: List<Int> = arrayListOf(),
        productId: List<Int> = arrayListOf(),
        type: List<Int> = arrayListOf(),
        number: List<Int> = arrayListOf()
    ) {
        // The lists go through unchanged, and each defaults to an empty list, so a caller may omit
        // any of them.
        request({
            HttpRequestManager.getInstance().getRePayData(carids, goodsId, productId, type,number)
        }, {
            mRePayLiveData.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            mRePayLiveData.postValue(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
        })
    }


    /**
     * Holds the outcome of orderSubmit, published the same way as mRePayLiveData.
     */
    var mSubmitLiveData = MutableLiveData<UpdateUiState<OrderIdBean>>()

    /**
     * 提交订单
     */
    fun orderSubmit(
        carids: List<Int> = arrayListOf(),
        goodsId: List<Int> = arrayListOf(),
        productId: List<Int> = arrayListOf(),
        number: List<Int> = arrayListOf(),
        type: List<Int> = arrayListOf(),
        message: String = "",
        addressId: Int,
        couponId: Int,
        userCouponId: Int
    ) {
        request({
            // Here number comes before type, the reverse of the getRePayData call above.
            HttpRequestManager.getInstance().submitOrder(
                carids,
                goodsId,
                productId,
                number,
                type,
                message,
                addressId,
                couponId,
                userCouponId
            )
        }, {
            mSubmitLiveData.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            mSubmitLiveData.postValue(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
        })
    }

}
