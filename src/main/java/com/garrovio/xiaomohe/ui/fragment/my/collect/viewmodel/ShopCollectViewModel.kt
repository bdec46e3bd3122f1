/*
 * Declares a view model with no state or methods beyond what BaseViewModel provides.
 */
package com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel

import android.app.Application

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ShopCollectViewModel(application: Application) : BaseViewModel(application)
