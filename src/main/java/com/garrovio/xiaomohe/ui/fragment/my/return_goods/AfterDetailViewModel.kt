/*
 * Empty view model with no state or methods beyond BaseViewModel's.
 */
package com.garrovio.xiaomohe.ui.fragment.my.return_goods

import android.app.Application

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AfterDetailViewModel(application: Application) :BaseViewModel(application) {



}
