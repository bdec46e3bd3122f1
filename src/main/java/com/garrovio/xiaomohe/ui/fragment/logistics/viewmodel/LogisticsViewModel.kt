/*
 * Adds no state or behavior beyond BaseViewModel, built from the Application.
 */
package com.garrovio.xiaomohe.ui.fragment.logistics.viewmodel

import android.app.Application
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LogisticsViewModel(application: Application) : BaseViewModel(application)
