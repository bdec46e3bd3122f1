/*
 * Groups browsed goods under one time label, with a mutable isSelect flag defaulting to false.
 */
package com.garrovio.xiaomohe.ui.fragment.my.foot

import com.garrovio.xiaomohe.data.model.GoodsBean

data class FootBean(val time:String,var isSelect:Boolean = false,val list:List<GoodsBean>)
