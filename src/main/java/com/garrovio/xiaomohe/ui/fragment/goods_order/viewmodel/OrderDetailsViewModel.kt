/*
 * Runs the order-detail actions (load, cancel, delete, confirm and refund), each through the base
 * request helper calling one HttpRequestManager method. Every result goes into the single
 * orderStateLiveData. Success posts a state whose first flag is true, carrying either the loaded
 * bean or one action flag. Failure posts false with the error's errorMsg. Because all actions
 * share one LiveData, observers tell results apart only by which field is set.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.OrderDetailsBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class OrderDetailsViewModel(application: Application) : BaseViewModel(application){
    /**
     * postValue keeps only the latest pending value until the main thread delivers it, so two
     * actions finishing close together can hide the earlier result.
     */
    var orderStateLiveData: MutableLiveData<OrderDetailsUiState<OrderDetailsBean>> = MutableLiveData()

    fun getOrderDetails(orderId:Int) {
        request(
            {
                HttpRequestManager.getInstance().getOrderDetails(orderId)
            },
            {
                // The loaded bean rides as the third argument, and the second positional flag
                // stays false for a plain load.
                orderStateLiveData.postValue(OrderDetailsUiState(true,false, it))
            },
            {
               // Failure passes null data and false flags, so only errorMsg tells the observer
               // what happened.
               orderStateLiveData.postValue(OrderDetailsUiState(false, false, null, it.errorMsg, false, false))
            }
        )
    }

    fun cancel(orderId:Int,reason:String) {
        request(
            {
                HttpRequestManager.getInstance().cancelOrder(orderId,reason)
            },
            {
                orderStateLiveData.postValue(OrderDetailsUiState(true, isCancel = true))
            },
            {
                orderStateLiveData.postValue(OrderDetailsUiState(false, false, null, it.errorMsg, false, false))
            }
        )
    }

    fun deleteOrder(orderId:Int) {
        request(
            {
                HttpRequestManager.getInstance().deleteOrder(orderId)
            },
            {
                // The second positional flag is true here, which separates a delete result from a
                // load.
                orderStateLiveData.postValue(OrderDetailsUiState(true,true))
            },
            {
                orderStateLiveData.postValue(OrderDetailsUiState(false, false, null, it.errorMsg, false, false))
            }
        )
    }

    /**
     * 确认订单
     */
    fun OrderConfirm(orderId: Int){
        request(
            {
                HttpRequestManager.getInstance().CommitGetOrder(orderId)
            },
            {
                orderStateLiveData.postValue(OrderDetailsUiState(true, sureOrder= true))
            },
            {
                orderStateLiveData.postValue(OrderDetailsUiState(false, false, null, it.errorMsg, false, false))
            }
        )
    }

    //申请退款
    fun orderRefund(orderId: Int){
        request(
            {
                HttpRequestManager.getInstance().orderRefund(orderId)
            },
            {
                orderStateLiveData.postValue(OrderDetailsUiState(true, isRefund= true))
            },
            {
                orderStateLiveData.postValue(OrderDetailsUiState(false, false, null, it.errorMsg, false, false))
            }
        )
    }

}
