/*
 * Fetches a page of the user's coupons through HttpRequestManager and publishes the outcome as a
 * ListDataUiState on mCouPonLiveData, which CouPonFragment observes; postValue lets either
 * callback publish from any thread.
 */
package com.garrovio.xiaomohe.ui.fragment.my.coupon

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MyCouponViewModel(application: Application) : BaseViewModel(application){

    var mCouPonLiveData = MutableLiveData<ListDataUiState<CouponVo>>()

    fun getCouPonList(page:Int,limit:Int) {
        request({ HttpRequestManager.getInstance().getMyCouPon(page,limit) }, {
            // isEmpty comes from the unfiltered list, while listData keeps only available coupons;
            // e.g. page 1 with three coupons, one available, posts isRefresh true, isEmpty false
            // and one item.
            val isEmpty = it.list.isEmpty()
            val isFirstPage = it.page == 1
            val couPonFilter = it.list.filter { couponVo -> couponVo.available }
            mCouPonLiveData.postValue(ListDataUiState(
                isSuccess = true,
                isRefresh = isFirstPage,
                isEmpty = isEmpty,
                listData = couPonFilter
            ))
        }, {
            //发送失败状态
            mCouPonLiveData.postValue(ListDataUiState(isSuccess = false, errMessage = it.errorMsg))
        })
    }
}
