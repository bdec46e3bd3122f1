/*
 * ViewModel for a goods search screen that runs two network queries and publishes their results
 * through LiveData. getSearchData wraps the goods list request in request(). A success becomes a
 * ListDataUiState, and an AppException becomes a failed state carrying its message. getScreenInfo
 * fetches filter options and posts the returned list unchanged; it passes no error callback.
 */
package com.garrovio.xiaomohe.ui.fragment.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.ListData
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreenBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class SearchedViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds either a page of goods or an error. isRefresh is true only when page is 1, so a call
     * with page 3 posts isRefresh = false.
     */
    var mSearchLiveData = MutableLiveData<ListDataUiState<GoodsBean>>()

    var mScreenLiveData = MutableLiveData<List<ScreenBean>>()

    /**
     * 查询商品
     */
    fun getSearchData(
        brandId: Int = 0,
        new: String = "",
        categoryId: Int = 0,
        keyword: String = "",
        page: Int = 1,
        limit: Int = 10,
        startPrice: String = "",
        endPrice: String = "",
        specifications: MutableList<String> = mutableListOf(),
        categoryIds: MutableList<Int> = mutableListOf(),
        sort: String = "",
        order: String = "",
        shopid: Int = 0,
        isScreen: Boolean = false,
        isRelate: Int = 0,
        sex: Int = 0
    ) {
        request({
            // Arguments follow the repository method's order, not this function's: categoryId
            // comes before brandId and order before sort. Reordering them would silently swap
            // filters.
            HttpRequestManager.getInstance().getGoodsList(
                categoryId, brandId, keyword, specifications, categoryIds, startPrice, endPrice,
                new, page, limit, order, sort, shopid, isScreen, isRelate, sex
            )
        }, { listData: ListData<GoodsBean> ->
            mSearchLiveData.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = page == 1,
                    isEmpty = listData.list.isEmpty(),
                    listData = listData.list
                )
            )
        }, { it: AppException ->
            mSearchLiveData.postValue(ListDataUiState(isSuccess = false, errMessage = it.errorMsg))
        })
    }

    /**
     * 查询筛选条件
     */
    fun getScreenInfo(
        brandId: Int = 0,
        categoryId: Int = 0,
        keyword: String = "",
        isnew: String = "",
        categoryIds: MutableList<Int> = mutableListOf()
    ) {
        request({
            // brandId and categoryId are sent as strings, so their defaults become "0". The fourth
            // argument is always 0.
            HttpRequestManager.getInstance().getScreenInfo(
                keyword, brandId.toString(), categoryId.toString(), 0, isnew, categoryIds
            )
        }, {
            // postValue may be called off the main thread. If several posts arrive before
            // dispatch, observers see only the latest one.
            mScreenLiveData.postValue(it)
        })
    }
}
