package com.garrovio.xiaomohe.ui.fragment.home.bean

/**
 * 描述　: 轮播图数据Bean
 */
data class BannerBean(
    val foot: List<TopBannerBean>,
    val top: List<TopBannerBean>
)
