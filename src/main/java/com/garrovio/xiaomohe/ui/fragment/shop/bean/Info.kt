/*
 * Holds one goods record as an immutable value with no logic of its own; the data class supplies
 * equality, hashing and copy over all thirty properties.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

/**
 * All properties are non-null; counterPrice, retailPrice and activityPrice are Double but
 * vipPrice, vipSavePrice and subsidy are String, so comparing these needs conversion.
 */
data class Info(
    val addTime: String,
    val brandId: Int,
    val brief: String,
    val categoryId: Int,
    val counterPrice: Double,
    val deleted: Boolean,
    val detail: String,
    val gallery: List<String>,
    val ship: String,
    val goodsSn: String,
    val id: Int,
    val isHot: Boolean,
    val isNew: Boolean,
    val isOnSale: Boolean,
    val keywords: String,
    val name: String,
    val picUrl: String,
    val retailPrice: Double,
    val shareUrl: String,
    val shopId: Int,
    val sortOrder: Int,
    val unit: String,
    val updateTime: String,
    val sale: Int,
    val videoUrl: String,
    val vipPrice: String,
    val vipSavePrice: String,
    val activityPrice: Double,
    val subsidy: String,
    val newMsg: String,

    )
