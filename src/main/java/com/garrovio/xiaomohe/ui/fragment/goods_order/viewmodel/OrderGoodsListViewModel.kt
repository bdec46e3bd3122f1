/*
 * Holds a view model for the order goods list that adds nothing to its base.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel

import android.app.Application

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderGoodsListViewModel(application: Application) : BaseViewModel(application){
}
