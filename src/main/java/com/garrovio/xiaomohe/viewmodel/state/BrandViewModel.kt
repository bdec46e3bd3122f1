/*
 * Holds no state or methods of its own beyond what BaseViewModel provides.
 */
package com.garrovio.xiaomohe.viewmodel.state

import android.app.Application

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BrandViewModel(application: Application) : BaseViewModel(application) {
}
