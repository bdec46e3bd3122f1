/*
 * Immutable pair of an integer order id and string total price.
 */
package com.garrovio.xiaomohe.data.model

data class OrderIdBean(
    val orderId: Int,
    val orderTotalPrice: String
)
