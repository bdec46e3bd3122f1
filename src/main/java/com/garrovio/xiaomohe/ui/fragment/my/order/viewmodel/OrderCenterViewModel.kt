/*
 * Loads one page of the user's orders over HTTP and publishes either outcome through a single
 * LiveData that callers observe.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class OrderCenterViewModel(application: Application) : BaseViewModel(application) {

    var mUserOrderLiveData: MutableLiveData<ListDataUiState<OrderBean>> = MutableLiveData()

    fun getUserOrder(showtype: Int, page: Int, limit: Int) {
        request(
            {
                HttpRequestManager.getInstance().getAllOrder(showtype, page, limit)
            }, {
            // On success the state records whether this is page 1 and whether the returned list is
            // empty, with the list itself passed last.
            mUserOrderLiveData.postValue(ListDataUiState(true, "", page == 1, it.list.isEmpty(),false,false,it.list))

        }, {
            // A failure posts only the error message, so observers must check the success flag
            // before reading any list.
            mUserOrderLiveData.postValue(ListDataUiState(false, errMessage = it.errorMsg))
        }
        )
    }
}
