/*
 * Holds one read-only string response as an immutable data value.
 */
package com.garrovio.xiaomohe.data.model

data class AliInfoBean(
    val response: String
)
