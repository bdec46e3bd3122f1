/*
 * Holds one read-only text value; equality and hashing use it.
 */
package com.garrovio.xiaomohe.data.model

data class PaySuccessMessage(
    val successContent: String
)
