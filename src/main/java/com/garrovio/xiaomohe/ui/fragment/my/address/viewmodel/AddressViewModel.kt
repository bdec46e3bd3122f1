/*
 * Holds the address form's fields as LiveData and submits them in one save request. The outcome is
 * reported through mUIState, so a screen observes that instead of getting a return value. Form
 * values are passed as they stand, possibly null, except mIsSetAddress.
 */
package com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.data.HttpRequestManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class AddressViewModel(application: Application) : BaseViewModel(application) {

    var name: StringLiveData = StringLiveData()

    var userPhone: StringLiveData = StringLiveData()

    var userAddress: StringLiveData = StringLiveData()

    var province: StringLiveData = StringLiveData()

    var city: StringLiveData = StringLiveData()

    var county: StringLiveData = StringLiveData()

    var userAddressDetails: StringLiveData = StringLiveData()

    var mIsSetAddress: BooleanLiveData = BooleanLiveData()

    //请求的UI变化
    var mUIState: MutableLiveData<ResultState<Any>> = MutableLiveData()


    fun saveAddress(id:Int = 0) {

        request(
            {
                // mIsSetAddress must hold a value before this call, because it is read with !! and
                // a null would throw inside the request.
                HttpRequestManager.instance.saveAddress(
                    name.value,
                    province.value,
                    city.value,
                    county.value,
                    userAddressDetails.value,
                    userPhone.value,
                    mIsSetAddress.value!!,id
                )
            },
            {
                // Success posts an empty-string payload, since the save result itself is not kept.
                mUIState.postValue(ResultState.onAppSuccess(""))
            },{
                mUIState.postValue(ResultState.onAppError(it))
            }
        )
    }

}
