/*
 * Loads pages of coupons and claims coupons through HttpRequestManager, and reports list results
 * to the fragment only as ListDataUiState values in mCouponLiveData.
 */
package com.garrovio.xiaomohe.ui.fragment.home.coupon

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeCouponVo

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class CouponViewModel(application: Application) : BaseViewModel(application) {
    var mCouponLiveData = MutableLiveData<ListDataUiState<HomeCouponVo>>()

    fun getHomeCouponList(activityId: Int, page: Int, limit: Int) {
        request({
            HttpRequestManager.getInstance().getHomeCoupon(activityId,page,limit)
        }, {
            // Only page 1 is marked as a refresh: for example, page 2 gives isRefresh false. An
            // empty result sets isEmpty true.
            mCouponLiveData.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isEmpty = it.isEmpty(),
                    isRefresh = page==1,
                    listData = it
                )
            )
        }, {
            mCouponLiveData.postValue(ListDataUiState(isSuccess = false, errMessage = it.errorMsg))
        })
    }

    fun receiveCoupon(couponId:Int){
        // The success callback does nothing and no error callback is passed, so the result of a
        // claim never reaches mCouponLiveData.
        request({HttpRequestManager.getInstance().receiveCoupon(couponId) }, {})
    }
}
