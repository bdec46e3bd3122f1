/*
 * Bundles a goods item's detail data: attributes, brand, info, issues, explanations, products,
 * shop, specifications and sharing fields.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

/**
 * userSelectSku is the only var, so it can be reassigned after construction; it and activity may
 * be null.
 */
data class GoodsDetailsBean(

    val attribute: List<Attribute>,
    val brand: Brand,
    val info: Info,
    val issue: List<Issue>,
    val explain: List<ExplainsBean>,
    val productList: List<Product>,
    val share: Boolean,
    val shareImage: String,
    val shop: Shop,
    val specificationList: List<Specification>,
    val userHasCollect: Int,
    var userSelectSku: String?,
    val isAuthority : Boolean,
    val activity : Activity?
)
