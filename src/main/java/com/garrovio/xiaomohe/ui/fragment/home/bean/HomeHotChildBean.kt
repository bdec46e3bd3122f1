/*
 * Pairs a list of HotGoodChildBean goods with a Dresbean rank list.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class HomeHotChildBean(
    val goods: List<HotGoodChildBean>,
    val rank: List<Dresbean>
)
