/*
 * Holds one mutable, untyped, non-null payload as a data value.
 */
package com.garrovio.xiaomohe.data.model

data class HomeMultBean(
    var data: Any
)
