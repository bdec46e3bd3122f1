/*
 * Fetches a FootBean list from HttpRequestManager through the request helper, then posts success
 * or failure as an UpdateUiState on mFootUiState.
 */
package com.garrovio.xiaomohe.ui.fragment.my.foot

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.data.HttpRequestManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class MyFootViewModel(application: Application) : BaseViewModel(application) {
    var mFootUiState: MutableLiveData<UpdateUiState<List<FootBean>>> = MutableLiveData()

    fun getMyFoot() {
        request(
           {
               HttpRequestManager.getInstance().getMyFoot()
           },
            {
                // postValue works from any thread; the true flag marks success, with the list as
                // data.
                mFootUiState.postValue(UpdateUiState( true, it))
            },
            {
                // Failure posts false with the error's message instead of a list.
                mFootUiState.postValue(UpdateUiState(false,  errorMsg = it.errorMsg))
            }
        )

    }
}
