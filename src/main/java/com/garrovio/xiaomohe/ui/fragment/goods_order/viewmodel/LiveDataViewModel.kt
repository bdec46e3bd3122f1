/*
 * A view model with a single observable field for a selected AddressBean.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.AddressBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LiveDataViewModel(application:Application):BaseViewModel(application){

   /**
    * Starts empty, so observers receive nothing until some caller sets or posts an address.
    */
   var mSelectAddressLiveData: MutableLiveData<AddressBean> =MutableLiveData()
}
