/*
 * Holds the shopping-cart screen state in LiveData and runs each cart action as a background
 * request through the library's request helper. Each request posts its result back with postValue.
 * Quantity updates, single deletes and multi deletes all report to mIsUpdateSuccess, so one
 * observer handles every result and tells them apart by flag. The edit toggle and toolbar texts
 * are plain LiveData fields that the screen reads and changes.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.CheckCouponBean
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.ShopCarBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.request

class ShopCarViewModel(application: Application) : BaseViewModel(application) {
    //购物车数据
    var mShopCarData: MutableLiveData<ShopCarBean> = MutableLiveData()

    var mGoodsPrice = StringLiveData()

    //是否是编辑状态
    var mIsEditLiveData = BooleanLiveData()
    //去下单还是删除

    var mSelectGoods = StringLiveData("去下单")

    //tool bar 右边文字
    var mtopRightStringLiveData = StringLiveData("编辑")

    /**
     * Carries the results of quantity updates and both delete paths. Observers tell them apart by
     * the flag that is set, and read errorMsg when isSuccess is false.
     */
    var mIsUpdateSuccess : MutableLiveData<ShopCartUiState> = MutableLiveData()

    var mCheckCouponData = MutableLiveData<CheckCouponBean>()

    /**
     * 编辑商品
     */
    fun editGoodsInfo() {
        // The current value is read directly and must already be set, or the !! throws. postValue
        // applies the new value later, so two quick calls can read the same value and post the
        // same result.
        mIsEditLiveData.postValue(!mIsEditLiveData.value!!)
    }

    fun updateGoods(goodsId: Int, productId: Int, number: Int, id: Int) {
        // On success the new number and the cart row id are posted, so the observer can change
        // that row in place without fetching the whole cart again.
        request(
            block = {
                HttpRequestManager.instance.updateGoodsNum(goodsId,productId,number,id)
            },
            success = {
                mIsUpdateSuccess.postValue(ShopCartUiState(isSuccess = true,
                    isUpdateGoods = true,
                    updatePositionNum = number,
                    updatePositionNumId = id))
            },
            error = {
                mIsUpdateSuccess.postValue(ShopCartUiState(isSuccess = false,
                    errorMsg = it.errorMsg))
            },
            isShowDialog = true
        )
    }

    fun getShopCarData() {
        // No error callback is passed, so a failed load posts nothing and mShopCarData keeps its
        // last value.
        request({
            HttpRequestManager.instance.getUserShopCar()
        }, {
            mShopCarData.postValue(it)
        }, isShowDialog = true)
    }

    /**
     * Sends the same request as deleteGoods. Only the isMultDelete flag differs, so the observer
     * can tell which caller succeeded.
     */
    fun deleteSelect(ids: List<Int>) {
        request(
            block = {
                HttpRequestManager.instance.deleteShopCar(ids)
            },
            success = {
                mIsUpdateSuccess.postValue(ShopCartUiState(isSuccess = true,
                    isMultDelete = true,
                    isMultDeleteId = ids))
            },
            error = {
                mIsUpdateSuccess.postValue(ShopCartUiState(isSuccess = false,
                    errorMsg = it.errorMsg))
            },
            isShowDialog = true
        )

    }

    /**
     * 删除
     */
    fun deleteGoods(id: List<Int>) {
        // The deleted ids travel in isMultDeleteId here too. isSingleDelete is the only field that
        // separates this result from deleteSelect's.
        request(
            block = {
                HttpRequestManager.instance.deleteShopCar(id)
            },
            success = {
                mIsUpdateSuccess.postValue(ShopCartUiState(isSuccess = true,
                    isSingleDelete = true,
                    isMultDeleteId = id))
            },
            error = {
                mIsUpdateSuccess.postValue(ShopCartUiState(isSuccess = false,
                    errorMsg = it.errorMsg))
            },
            isShowDialog = true
        )
    }

    fun allCollect(id: ArrayList<Int>, deleteId: ArrayList<Int>) {
        // Success only shows a toast and posts no LiveData, so the cart list is not changed by
        // this call.
        request({
            HttpRequestManager.instance.AddUserCollect(
                id,
            )
        }, {
            toast("收藏成功")

        })
    }

    fun checkCoupon(ids: ArrayList<Int>) {
        // No error callback is given, so mCheckCouponData changes only when the check succeeds.
        request(
            block = {
                HttpRequestManager.instance.checkCoupon(
                    ids,
                )
            },
            success = {
                mCheckCouponData.postValue(it)
            }
        )
    }


}
