/*
 * Supplies a goods detail screen with data through observable LiveData fields. Each method starts
 * a call via the request extension, whose success block posts the response to the matching field.
 * The posted value goes to observers on the main thread. getGoodsDetails also handles failure, and
 * it posts both outcomes wrapped in UpdateUiState so one observer can branch on the flag. The add
 * and delete collect methods share mGoodsIsCollect, so it holds whichever of the two last
 * succeeded.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

class GoodsDetailViewModel(application: Application) : BaseViewModel(application) {


    var mGoodsLiveData: MutableLiveData<List<GoodsBean>> = MutableLiveData()


    var mGoodsDetailsLiveData: MutableLiveData<UpdateUiState<GoodsDetailsBean>> = MutableLiveData()


    var mGoodsIsCollect: BooleanLiveData = BooleanLiveData()


    fun getGoods(page: Int = 1, limit: Int = 30) {
        request({
            (HttpRequestManager.getInstance().getGuessGoods(page, limit))
        }, {
            // postValue is used because the callback may not run on the main thread.
            mGoodsLiveData.postValue(it)
        })
    }

    fun getGoodsDetails(id: Int, isActivity: Boolean = false, isShowDialog: Boolean = true) {
        Log.i("请求商品ID","getGoodsDetails: ${id}")
        // isShowDialog is passed through to request, so callers can turn off its dialog handling
        // for quiet refreshes.
        request({
            (HttpRequestManager.getInstance().getGoodsDetails(id, isActivity))
        }, {
            mGoodsDetailsLiveData.postValue(UpdateUiState(true, it))
        }, {
            // On failure only the error message is kept, and no detail data is posted.
            mGoodsDetailsLiveData.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
        }, isShowDialog)
    }


    fun addGoodsCollect(id: Int) {
        // The collect endpoint takes a list of ids, so the single id is wrapped in a one-item
        // list.
        request({
            (HttpRequestManager.getInstance().AddUserCollect(arrayListOf(id)))
        }, {
            toast("收藏成功")
            mGoodsIsCollect.postValue(true)
        })
    }

    /**
     * 删除收藏
     */
    fun deleteGoodsCollect(id: Int) {
        request({
            (HttpRequestManager.getInstance().deleteUserCollectGoods(id))
        }, {
            mGoodsIsCollect.postValue(false)
        })
    }

    fun addShopCar(goodsId:Int,productId: String,number: Int,productType :Int){
        request({
            // The manager takes number before productId, so the arguments are reordered from this
            // method's parameters.
            HttpRequestManager.getInstance().addShopCar(goodsId,number,productId,productType)
        },{
            toast("已添加到购物车")
        })
    }


}
