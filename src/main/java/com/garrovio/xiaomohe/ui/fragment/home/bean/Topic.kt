/*
 * Immutable six-field value in which price is a Double, while readCount is kept as a String.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class Topic(val id: Int,
                 val picUrl: String,
                 val price: Double,
                 val readCount: String,
                 val subtitle:String,
                 val title: String
)
