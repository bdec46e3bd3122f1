package com.garrovio.xiaomohe.ui.fragment.home.bean

/**
 * @Description: TOP列表
 */

data class HomeHotBean(
    val bag: List<Dresbean>,
    val dress: List<Dresbean>,
    val shoes: List<Dresbean>
)
