package com.garrovio.xiaomohe.ui.fragment.home.bean

import java.io.Serializable

/**
 * @Description:List分类列表
 */
data class Dresbean(
    val category: String,
    val iconUrl: String,
    val ids: List<Int>,
    var desc: String
):Serializable
