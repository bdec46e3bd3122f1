/*
 * Holds a goods summary in which every field is nullable, mutable and defaults to null, so it can
 * be built empty and filled in later.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

/**
 * Counter, retail and activity prices are separate fields and may each be null.
 */
data class Top20Bean(
    var id: Int? = null,
    var name: String? = null,
    var goodsSn: String? = null,
    var brief: String? = null,
    var picUrl: String? = null,
    var isNew: Boolean? = null,
    var isHot: Boolean? = null,
    var counterPrice: Double? = null,
    var retailPrice: Double? = null,
    var activityPrice: Double? = null
)
