package com.garrovio.xiaomohe.ui.fragment.home.bean

/**
 * 描述　:首页数据表
 */
data class HomeBean(
    val banner: BannerBean,
    val newGoodsList: List<NewGoods>,
    val relatedList: List<Related>,
    val topicList: List<Topic>,
    val common: CommonBean,
    val noticeList: List<NoticeBean>

)
