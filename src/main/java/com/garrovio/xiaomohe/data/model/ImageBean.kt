/*
 * Immutable image record with id, key, size, url and string timestamps.
 */
package com.garrovio.xiaomohe.data.model

data class ImageBean(
    val addTime: String,
    val id: Int,
    val key: String,
    val name: String,
    val size: Int,
    val type: String,
    val updateTime: String,
    val url: String
)
