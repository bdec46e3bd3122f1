/*
 * A name, mobile and address record that implements Serializable, so Java object serialization can
 * write it.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.bean

import java.io.Serializable

data class ShopAddress (
    val name: String,
    val mobile:String,
    val address:String
) : Serializable
