/*
 * Loads the user's saved addresses through HttpRequestManager and publishes them to observers via
 * LiveData. A delete request, once it succeeds, triggers a fresh load, so the list that observers
 * see no longer holds the removed entry.
 */
package com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.AddressBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AddressListViewModel(application: Application) : BaseViewModel(application) {

    var mAddressLiveData: MutableLiveData<List<AddressBean>> = MutableLiveData()

    var mAddressSelectData: MutableLiveData<AddressBean> = MutableLiveData()

    fun getAddressList() {
        request(
            { HttpRequestManager.instance.getUserAddress() },{
                mAddressLiveData.postValue(it)
            })
    }

    fun deleteAddress(id:Int){
        request(
            {HttpRequestManager.instance.deleteAddress(id)},{
                // Reloads the list from the server rather than editing the current list locally.
                getAddressList()
            })
    }

}
