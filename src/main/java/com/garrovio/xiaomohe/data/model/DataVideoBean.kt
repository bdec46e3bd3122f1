/*
 * Mutable value pairing an image source with an integer type.
 */
package com.garrovio.xiaomohe.data.model

data class DataVideoBean(
    var imageSrc: String,
    var type: Int
)
