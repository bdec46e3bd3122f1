/*
 * Empty view model used by the about and settings screens.
 */
package com.garrovio.xiaomohe.ui.fragment.setting

import android.app.Application

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SettingViewModel(application: Application) : BaseViewModel(application) {

}
