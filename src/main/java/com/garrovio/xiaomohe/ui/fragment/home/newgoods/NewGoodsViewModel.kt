/*
 * Loads the new-goods categories and a paged new-goods list through HttpRequestManager, and posts
 * each outcome as a state object into one of two LiveData fields for the UI to observe. Success
 * and failure both post to the same LiveData, so observers tell them apart by isSuccess.
 */
package com.garrovio.xiaomohe.ui.fragment.home.newgoods

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.GoodsBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class NewGoodsViewModel(application: Application) : BaseViewModel(application) {
    // 商品分类
    var mCategoryLiveData = MutableLiveData<UpdateUiState<List<GoodsCategoryBean>>>()
    // 商品列表
    var mNewGoodsListLiveData = MutableLiveData<ListDataUiState<GoodsBean>>()
    /**
     * 新品分类
     */
    fun getGoodsCategory() {
        // The request helper takes the network call, then a success handler, then a failure
        // handler; postValue is used so the result can be delivered from a background thread.
        request(
            { HttpRequestManager.instance.getNewsCategory() }, {
                // 请求成功
                mCategoryLiveData.postValue(UpdateUiState(isSuccess = true, data = it))
            }, {
                // 请求失败
                mCategoryLiveData.postValue(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
            }
        )
    }

    /**
     * 新品列表
     */
    fun getNewGoodsList(categoryId: Int = 0, page: Int =1, limit: Int =10) {
        request({ HttpRequestManager.instance.getNewsGoodsList(categoryId, page, limit) }, {
            // isRefresh comes from the page the server returns: page 1 means replace the list,
            // while page 2 or later means append.
            mNewGoodsListLiveData.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = it.page == 1,
                    isEmpty = it.list.isEmpty(),
                    listData = it.list
                )
            )
        }, {
            // The failure state carries only the error message, with no page or empty flag.
            mNewGoodsListLiveData.postValue(
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg
                )
            )
        })
    }
}
