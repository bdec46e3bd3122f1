/*
 * Holds seven non-null read-only strings; equality compares all seven fields.
 */
package com.garrovio.xiaomohe.data.model

data class WxData(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
