/*
 * Fetches one page of guessed goods through HttpRequestManager and posts the list to
 * mGoodsListLiveData for observers.
 */
package com.garrovio.xiaomohe.viewmodel.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.GoodsBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class GuessGoodsViewModel(application: Application) : BaseViewModel(application) {
    var mGoodsListLiveData: MutableLiveData<List<GoodsBean>> = MutableLiveData()

    /**
     * With no arguments it loads page 1 with 30 items. Only a success callback is passed, so a
     * failed call leaves the current list unchanged.
     */
    fun getGuessGoods(page: Int = 1, limit: Int = 30) {
        request(
            { HttpRequestManager.instance.getGuessGoods(page, limit) },
            { mGoodsListLiveData.postValue(it )}
        )
    }
}
