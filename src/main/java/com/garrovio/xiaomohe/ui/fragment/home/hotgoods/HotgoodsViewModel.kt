/*
 * Fetches the home hot goods and a category's child goods through HttpRequestManager, and posts
 * each outcome as an UpdateUiState to a LiveData. Success and failure for a request go to the same
 * LiveData and are told apart by the state's boolean flag.
 */
package com.garrovio.xiaomohe.ui.fragment.home.hotgoods

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeHotBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeHotChildBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class HotgoodsViewModel(application: Application) : BaseViewModel(application) {

	var mHotGoodsLiveData = MutableLiveData<UpdateUiState<HomeHotBean>>()
	var mHotGoodsChildLiveData = MutableLiveData<UpdateUiState<HomeHotChildBean>>()

	fun getHotGoods(){
		request<HomeHotBean>({
			HttpRequestManager.getInstance().getHomeHot()
		},{
			mHotGoodsLiveData.postValue(UpdateUiState(true, it))
		},{
			// Failure posts false with only the error message and no data, so observers must check
			// the flag before reading the payload.
			mHotGoodsLiveData.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
		})
	}

	fun getHotGoodsChild(category:String,ids:List<Int>){
		request<HomeHotChildBean>( {
			HttpRequestManager.getInstance().getHomeHotChild(category,ids)
		},{
			mHotGoodsChildLiveData.postValue(UpdateUiState(true, it))
		},{
			mHotGoodsChildLiveData.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
		})
	}

}
