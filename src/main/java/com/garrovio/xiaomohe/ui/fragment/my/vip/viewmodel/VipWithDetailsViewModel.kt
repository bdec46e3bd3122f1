/*
 * Loads one page of VIP detail records for a given type and publishes it as a ListDataUiState. A
 * list screen can then tell a first page from a later one and show empty or error states.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.my.vip.bean.VipInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class VipWithDetailsViewModel(application: Application) :BaseViewModel(application){

    var vipInfoUiState = MutableLiveData<ListDataUiState<VipInfoBean>>()

    fun getVipInfo(type: Int, page: Int, limit: Int) {
        request(
            { HttpRequestManager.instance.getVipDetail(type, page, limit) },
            {
                // Page 1 is treated as a refresh, so page 1 gives isRefresh true and page 2 gives
                // false. An empty returned list sets isEmpty even when the request succeeds.
                vipInfoUiState.postValue(ListDataUiState(
                    isSuccess = true,
                    isRefresh = page == 1,
                    isEmpty = it.list.isEmpty(),
                    listData = it.list,
                ))
            },
            { vipInfoUiState.postValue(ListDataUiState(false, errMessage = it.errorMsg)) }
        )
    }
}
