package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

/**
 * 用于保存商店以及商店中商品选中状态
 */
data class ShopSelectBean(
    var mShopIsSelect: Boolean,
    var mShopGoodsIsSelect: MutableList<GoodsSelect>
)
