/*
 * Drives the search screen: each method runs a request through HttpRequestManager and, on success,
 * posts the result into one of the LiveData fields for observers. The search box text in
 * mSearchEdit feeds both the first page of goods and the screening-info query, so it should be set
 * before searchEdit or getScreenInfo runs. Clearing the history chains into a fresh fetch of hot
 * searches and history.
 */
package com.garrovio.xiaomohe.viewmodel.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreenBean
import com.garrovio.xiaomohe.ui.fragment.search.bean.SearchBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.request

class SearchViewModel(application: Application) : BaseViewModel(application){
    //搜索输入框
    var mSearchEdit = StringLiveData()
    /**
     * Filled by getHelper with keyword suggestions for the text passed in.
     */
    var mSearchHintLiveData = MutableLiveData<List<String>>()

    var mScreenLiveData = MutableLiveData<List<ScreenBean>>()
    /**
     * Filled by getSearchInfo, and filled again after clearHistory succeeds.
     */
    var mSearchLiveData = MutableLiveData<SearchBean>()
    var mUiState = MutableLiveData<SearchUiState<Any>>()

    /**
     * 获取热搜和历史记录
     */
    fun getSearchInfo() {
        request({ HttpRequestManager.getInstance().getSearchInfo() },{
                mSearchLiveData.postValue(it)
        })
    }

    /**
     * 清空历史记录接口
     */
    fun clearHistory() {
        request({ HttpRequestManager.getInstance().clearSearchHistory() }, {
            // Reloads hot searches and history only after the clear call succeeds, so observers
            // see the updated history.
            getSearchInfo()
        })
    }

    /**
     * 搜索数据
     */
    fun searchEdit(){
        // Always asks for page 1 with 10 items, taking the keyword from the current search box
        // value; all other filters keep their defaults.
        getSearchGoodsList(keyword = mSearchEdit.value,
            page = 1,
            limit = 10)
    }

    fun getHelper(searchkeyword:String){
        request({
            // Runs with isShowDialog false, so hint lookups show no loading dialog.
            HttpRequestManager.getInstance().getSearchKeyword(searchkeyword)
        }, { mSearchHintLiveData.postValue(it) }, isShowDialog = false)
    }

    /**
    获取筛选信息
     */
    fun getScreenInfo(){
        request({HttpRequestManager.getInstance()
            .getScreenInfo(keyword = mSearchEdit.value)
        },{
            mScreenLiveData.postValue(it)
        })
    }

    /**
     * 搜索界面状态
     */
    data class SearchUiState<T>(
        var isClearSuccess: Boolean = false,
        var isSearchSuccess: Boolean = false,
        var mdata: T
    )

    /**
     * 搜索商品数据
     */
    var mSearchGoodsLiveData = MutableLiveData<ListDataUiState<GoodsBean>>()

    /**
     * 获取搜索商品列表
     */
    fun getSearchGoodsList(
        categoryId: Int = 0,
        brandId: Int = 0,
        keyword: String = "",
        specifications: List<String> = arrayListOf(),
        startPrice: String = "",
        endPrice: String = "",
        isNew: String = "",
        page: Int,
        limit: Int,
        sort: String = "",
        order: String = "",
        isScreen: Boolean = false,
        isRelate: Int = 0,
    ) {
        request({
            HttpRequestManager.getInstance().getGoodsList(
                categoryId = categoryId,
                brandId = brandId,
                keyword = keyword,
                specifications = specifications,
                startPrice = startPrice,
                endPrice = endPrice,
                isNew = isNew,
                page = page,
                limit = limit,
                sort = sort,
                order = order,
                isRelate = isRelate,
                isScreen = isScreen
            )
        }, {
            // isRefresh is true only when the response's page is 1, so a page 2 response gives
            // false; isEmpty is true for an empty list on any page.
            val listData = ListDataUiState(
                isSuccess = true,
                isRefresh = it.page == 1,
                isEmpty = it.list.isEmpty(),
                listData = it.list
            )
            mSearchGoodsLiveData.postValue(listData)
        }, {
            // On failure, posts a state with isSuccess false and the error message, leaving the
            // other list fields at their defaults.
            mSearchGoodsLiveData.postValue(
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg
                )
            )

        })
    }
}
