/*
 * Manages a user's size records (list, delete, update, add) by sending each operation to
 * HttpRequestManager through the jetpackmvvm request helper. Results reach the screen through
 * MutableLiveData fields it observes. Adding and updating share one state field, so both report
 * success in the same way.
 */
package com.garrovio.xiaomohe.ui.fragment.my.usersize

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.ListData
import com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

/**
 * Each request posts only on success. Only a failed list request is reported, through
 * mUserSizeListErrorLiveData; other failed calls leave these LiveData unchanged.
 */
class UserSizeViewModel(application: Application) : BaseViewModel(application) {
    var mUserSizeListLiveData = MutableLiveData<ListData<UserSizeBean>>()
    var mSuccessLiveData = MutableLiveData<String>()
    var mUserSizeListErrorLiveData = MutableLiveData<String>()

    /**
     * The page and limit values go unchanged to getUserSize. Each successful response replaces the
     * LiveData's whole value rather than adding to it, so combining pages is left to the observer.
     */
    fun getUserSizeList(page: Int,limit:Int){
        request (

            block = {
                HttpRequestManager.instance.getUserSize(page,limit)
            },success = {
                mUserSizeListLiveData.postValue(it)
            },error = {
                mUserSizeListErrorLiveData.postValue(it.errorMsg)
            }
        )
    }

    /**
     * This only posts a fixed message on success. It does not reload the list itself.
     */
    fun deleteSize(id:Int){
        request(
            block = {
                HttpRequestManager.instance.delUserSize(id)
            },success = {
                mSuccessLiveData.postValue("删除成功")
            }
        )
    }

    /**
     * Both updateSize and addSize post UpdateUiState(true) here, so an observer sees the same
     * value whichever one succeeded.
     */
    var userSizeUpdateUiState= MutableLiveData<UpdateUiState<String>>()

    fun updateSize(
    nickname:String,
    height:String,
    weight:String,
    fingerSize:String,
    handSize:String,
    figure:String,
    sex:String,
    id:Int){

        // The fields go to the server as raw strings with no checks here, and id picks the record
        // to change.
        request(
            block = {
                HttpRequestManager.instance.updateUserSize(  nickname,  height,  weight, fingerSize,
                    handSize,  figure,  sex,  id)
            },success = {
                userSizeUpdateUiState.postValue(UpdateUiState(true))
            }
        )
    }

    fun addSize(
        nickname:String,
        height:String,
        weight:String,
        fingerSize:String,
        handSize:String,
        figure:String,
        sex:String){

        // This matches updateSize except that no id is sent, because the server creates a new
        // record.
        request(
            block = {
                HttpRequestManager.instance.addUserSize(nickname, height, weight, fingerSize,
                    handSize,figure, sex)
            },success = {
                userSizeUpdateUiState.postValue(UpdateUiState(true))
            }
        )
    }
}
