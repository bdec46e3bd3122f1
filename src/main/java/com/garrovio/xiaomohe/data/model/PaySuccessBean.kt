/*
 * Immutable holder of one message string, compared by value.
 */
package com.garrovio.xiaomohe.data.model

data class PaySuccessBean(
    val message: String
)
