/*
 * Loads the user's collected goods and shops page by page and toggles collection through
 * HttpRequestManager, publishing results through LiveData. Each call goes through the jetpackmvvm
 * request extension, and only the success branch is handled here. That branch posts either the
 * fetched page or the list position whose state changed, so an observer can refresh just that row.
 * Goods and shops keep separate list and position streams.
 */
package com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.ListData
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Shop

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.ext.request

class CollectViewModel(application: Application) : BaseViewModel(application) {

    var mCollectLiveData: MutableLiveData<ListData<GoodsBean>> = MutableLiveData()

    var mIsCollectLiveData: IntLiveData = IntLiveData()

    fun getMyCollect(page: Int, limit: Int) {
        request({ HttpRequestManager.getInstance().getUserCollectList(page, limit) },
            {
                mCollectLiveData.postValue(it)
            })
    }

    /**
     * The current state picks the call: when isCollect is true the goods is deleted by id,
     * otherwise it is added as a one-element list. Either way the same position is posted.
     */
    fun addOrDelGoods(valueId: Int, position: Int, isCollect: Boolean) {
        Log.i("是否请求时间了", "addOrDelGoods: ")
        if (isCollect) {
            request({ HttpRequestManager.getInstance().deleteUserCollectGoods(valueId) },
                {
                    mIsCollectLiveData.postValue(position)
                })
        } else {
            request({ HttpRequestManager.getInstance().AddUserCollect(arrayListOf(valueId)) },
                {
                    mIsCollectLiveData.postValue(position)
                })
        }
    }

    var mShopListLiveData: MutableLiveData<ListData<Shop>> = MutableLiveData()

    var mCollectShopLiveData: IntLiveData = IntLiveData()

    fun getMyCollectShop(page: Int, limit: Int) {
        request({ HttpRequestManager.getInstance().getUserCollectShop(page, limit) },
            {
                mShopListLiveData.postValue(it)
            }
        )
    }

    /**
     * The call takes only the shop id, with no collect flag, unlike addOrDelGoods.
     */
    fun addOrDelShop(valueId: Int, position: Int) {
        request({ HttpRequestManager.getInstance().addOrDelCollectShop(valueId) },
            { mCollectShopLiveData.postValue(position) }
        )
    }


}
