/*
 * Declares a view model with no members of its own that only passes the Application on to
 * BaseViewModel.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.viewmodel

import android.app.Application
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ShopCarDataModel(application: Application):BaseViewModel(application)
