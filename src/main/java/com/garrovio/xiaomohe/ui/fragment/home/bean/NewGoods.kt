/*
 * Holds one goods record; as a data class, equality, hashCode and copy cover all ten fields.
 */
package com.garrovio.xiaomohe.ui.fragment.home.bean

data class NewGoods(
        val brief: String,
        val counterPrice: Double,
        val goodsSn: String,
        val id: Int,
        val isHot: Boolean,
        val isNew: Boolean,
        val name: String,
        val picUrl: String,
        val retailPrice: Double,
        val subsidy: String
)
