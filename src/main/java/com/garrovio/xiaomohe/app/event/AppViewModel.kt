/*
 * Keeps app-wide data in one view model: the current user as live data, seeded from the local
 * cache when the model is created, and an integer animation setting held in a non-null live data.
 */
package com.garrovio.xiaomohe.app.event

import android.app.Application

import com.garrovio.xiaomohe.data.model.UserBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.callback.livedata.UnPeekNotNullLiveData
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil

/**
 * 描述　: 维护全局ViewModel，存放一些全局需要的数据,不用在onCreate初始化中重复获取
 */
class AppViewModel(app: Application) : BaseViewModel(app) {
    //    全局userinfo
    var userinfo: UnPeekLiveData<UserBean> = UnPeekLiveData()
    /**
     * Declared with no initial value, so a non-null value must be posted before readers rely on
     * it.
     */
    var appAnimation: UnPeekNotNullLiveData<Int> = UnPeekNotNullLiveData()

    init {
        // Runs once at construction, so userinfo already holds the cached user before any screen
        // reads it.
        userinfo.value = CacheUtil.getUser()
    }
}
