package com.garrovio.xiaomohe.ui.fragment.my.address.bean

import java.io.Serializable

/**
 * Serializable so instances can go into a Bundle through putSerializable. isCheck is mutable and
 * starts false.
 */
data class AddressBean(
    //地址添加时间
    val addTime: String,
    //详细的地址
    val addressDetail: String,
    //市
    val city: String,
    //所属区域
    val county: String,
    //地址是否删除
    val deleted: Boolean,
    //地址ID
    val id: Int,
    //是否是默认地址
    val isDefault: Boolean,
    //收货人姓名
    val name: String,
    //所属省份
    val province: String,
    //收货人手机号
    val tel: String,
    //地址更新时间
    val updateTime: String,
    //用户ID
    val userId: Int,
    var isCheck: Boolean = false
) : Serializable
