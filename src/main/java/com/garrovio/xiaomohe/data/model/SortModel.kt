/*
 * Plain holder for a brand entry's name, letter and ids.
 */
package com.garrovio.xiaomohe.data.model

/**
 * 按首字母排序的品牌条目
 */
class SortModel {
    var name: String = ""
    //首字母，A-Z 以外为 #
    var letter: String = ""
    var id: String = ""
    var brandId: Int = 0
}
