/*
 * Delivers one set of chosen specifications, the minimum and maximum price as text, a brand ID and
 * a category ID.
 */
package com.garrovio.xiaomohe.app.weight

interface OnScreenCommit {

    fun onSelectScreenListener(
        specifications: MutableList<String>, //规格
        minPrice: String, //最低价
        maxPrice: String, //最高价
        brandId: Int, //品牌ID
        categoryId: Int, //分类ID
    )
}
