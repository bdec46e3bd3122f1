/*
 * Backs the "mine" screen: it starts network calls through the request extension and posts each
 * outcome into its own LiveData field for the UI to observe. getUserData posts both success and
 * failure as UpdateUiState, while updateImage and saveMineInfo post only on success.
 */
package com.garrovio.xiaomohe.viewmodel.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrovio.xiaomohe.data.HttpRequestManager
import com.garrovio.xiaomohe.ui.fragment.my.bean.MineBean
import com.garrovio.xiaomohe.ui.fragment.my.bean.UnReadBean

import java.io.File

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.ext.request

/**
 * des	:我的viewModel网络请求
 */
class MineViewModel(application: Application) : BaseViewModel(application) {

    //通知数据获取成功
    var mUserDataLiveData = MutableLiveData<UpdateUiState<MineBean>>()

    fun getUserData() {
        request(
            {
                HttpRequestManager.getInstance().getUserBean()
            },
            {
                // postValue can be called from any thread; observers receive a success state
                // carrying the fetched bean.
                mUserDataLiveData.postValue(UpdateUiState(true, it))
            },
            {
                // On failure the state carries false, no data and the error message.
                mUserDataLiveData.postValue(UpdateUiState(false, null, it.errorMsg))
            })
    }

    /**
     * 更新用户头像
     */
    var mUpdateUiState = StringLiveData()


    /**
     * 上传头像
     */
    fun updateImage(file: File) {


        request({

            HttpRequestManager.getInstance().postImage(file)
        }, {
            // Only the uploaded image's url is published, and no error handler is passed, so this
            // field changes only on success.
            mUpdateUiState.postValue(it.url)
        })

    }

    /**
     * 修改用户信息
     */

    var mSaveUiSuccess = BooleanLiveData()

    fun saveMineInfo(imagePath: String, nickName: String) {

        request(
            {
                HttpRequestManager.getInstance().updateMineInfo(imagePath, nickName)
            },
            {
                // The server's reply is ignored, so observers only learn that the save completed.
                mSaveUiSuccess.postValue(true)
            }
        )
    }

    /**
     * 未读消息数量
     */
    var mUnReadDataLiveData = MutableLiveData<UpdateUiState<UnReadBean>>()


}
