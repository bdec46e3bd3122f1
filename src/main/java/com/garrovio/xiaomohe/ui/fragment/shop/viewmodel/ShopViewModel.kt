/*
 * Loads data for a shop screen and hands results to observers through LiveData fields. Each public
 * method runs one HttpRequestManager call through the base view model's request helper, and its
 * success block publishes the result with postValue. getSearchData maps its defaulted parameters
 * onto getGoodsList and reports both outcomes in mSearchLiveData as a ListDataUiState. getShopInfo
 * and getScreenInfo give only a success block, so nothing here posts to their LiveData when a call
 * fails.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.ListData
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreenBean
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Shop
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.request

class ShopViewModel(application: Application) : BaseViewModel(application) {

    var mShopInfoLiveData = MutableLiveData<Shop>()
    var mGoodsLiveData = MutableLiveData<ListData<GoodsBean>>()
    var mEditStringLiveData = StringLiveData()
    /**
     * Receives both successful and failed search results, told apart by isSuccess.
     */
    var mSearchLiveData = MutableLiveData<ListDataUiState<GoodsBean>>()
    var mScreenLiveData = MutableLiveData<List<ScreenBean>>()

    /**
     * 查询
     */
    fun getSearchData(
        brandId: Int = 0,
        newFlag: Int = 0,
        categoryId: Int = 0,
        keyword: String? = "",
        page: Int = 1,
        limit: Int = 10,
        startPrice: String = "",
        endPrice: String = "",
        specifications: List<String> = arrayListOf(),
        sort: String = "",
        order: String = "",
        shopId: Int = 0
    ) {
        request({
            // Arguments are positional and in a different order from this method's parameters
            // (categoryId before brandId, order before sort), so changing either list can silently
            // swap values; a newFlag of 0 is sent as an empty string.
            HttpRequestManager.getInstance().getGoodsList(
                categoryId,
                brandId,
                keyword ?: "",
                specifications,
                mutableListOf(),
                startPrice,
                endPrice,
                if (newFlag == 0) "" else newFlag.toString(),
                page,
                limit,
                order,
                sort,
                shopId
            )
        }, {
            // isRefresh is derived from the page the response reports, not the page requested; a
            // response with page 2 gives isRefresh false.
            mSearchLiveData.postValue(ListDataUiState(
                isSuccess = true,
                isRefresh = it.page == 1,
                isEmpty = it.list.isEmpty(),
                listData = it.list
            ))
        }, {
            // Only errMessage is set; the other fields keep their ListDataUiState defaults.
            mSearchLiveData.postValue(ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg
            ))
        })
    }

    /**
     * 获取店铺信息
     */
    fun getShopInfo(shopId: Int){
        request({
            HttpRequestManager.getInstance().getShopInfo(shopId)
        },{
            mShopInfoLiveData.postValue(it)
        })
    }

    /**
     * 获取商品筛选信息
     */
    fun getScreenInfo(shopId: Int) {
        request({
            HttpRequestManager.getInstance().getScreenInfo(shopId =  shopId)
        },{
            mScreenLiveData.postValue(it)
        })
    }
}
