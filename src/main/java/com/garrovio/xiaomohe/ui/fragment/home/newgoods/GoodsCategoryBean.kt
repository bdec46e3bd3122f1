/*
 * Holds one goods category record as immutable fields; as a data class it gets value equality and
 * copy.
 */
package com.garrovio.xiaomohe.ui.fragment.home.newgoods

data class GoodsCategoryBean (
 val addTime : String,
 val deleted : Boolean,
 val desc : String,
 val iconUrl : String,
 val id : Int,
 val isHot : Boolean,
 val keywords : String,
 val level : String,
 val name : String,
 val picUrl : String,
 val pid : Int,
 val sortOrder : Int,
 val type : Int,
 val updateTime : String
)
