package com.garrovio.xiaomohe.ui.fragment.goods_order.bean

import java.io.Serializable

/**
 * Implements Serializable, so every field type must stay serializable too.
 */
data class CheckedAddress(
    val addTime: String, //添加时间
    val addressDetail: String, //详细地址
    val city: String, //市
    val county: String, //县/区
    val deleted: Boolean, //是否删除
    val id: Int, //id
    val isDefault: Boolean, //是否为默认地址
    val name: String, //收货人
    val province: String, //省
    val tel: String, //电话
    val updateTime: String, //修改时间
    val userId: Int
) : Serializable
