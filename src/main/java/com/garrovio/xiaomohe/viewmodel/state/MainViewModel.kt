package com.garrovio.xiaomohe.viewmodel.state

import android.app.Application

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 主页的VM
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
}
