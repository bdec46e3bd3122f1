/*
 * Holds the entered invitation code and sends it to HttpRequestManager.bindShareId, reporting the
 * outcome as an UpdateUiState on bindShareUiState for the fragment to observe.
 */
package com.garrovio.xiaomohe.ui.fragment.my.bindshape

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.data.HttpRequestManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class BindShareIdViewModel(application: Application):BaseViewModel(application) {

    var shareIdLiveData = StringLiveData()
    var bindShareUiState : MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    fun saveShareId(){
        // Empty input is refused with a toast and no request is made, so bindShareUiState only
        // ever receives results from real bind calls.
        if (shareIdLiveData.value!!.isEmpty()){
            toast("请输入邀请码")
        }else{
            request({ HttpRequestManager.instance.bindShareId(shareIdLiveData.value) }, {
                bindShareUiState.postValue(UpdateUiState(true))
            }, {
                bindShareUiState.postValue(UpdateUiState(false,errorMsg = it.errorMsg))
            })

        }
    }
}
