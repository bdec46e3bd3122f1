/*
 * Generic response envelope exposing code, data and message through BaseResponse overrides.
 */
package com.garrovio.xiaomohe.data.model

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(
    var code: Int,
    var data: T,
    var msg: String
) : BaseResponse<T>() {

    /**
     * Only code 200 counts as success.
     */
    override fun isSucces() = code == 200

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg

}
