/*
 * Serializable pair of express name and number; only expressName can be reassigned.
 */
package com.garrovio.xiaomohe.ui.fragment.logistics.bean

import java.io.Serializable

data class LogOrderInfo(
    var expressName: String,   //物流名称
    val expressNo: String   //物流单号
):Serializable
