/*
 * View model for the details screen; it adds nothing to BaseViewModel.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.viewmodel

import android.app.Application

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ClassIfyDetailsViewModel(application: Application) : BaseViewModel(application)
