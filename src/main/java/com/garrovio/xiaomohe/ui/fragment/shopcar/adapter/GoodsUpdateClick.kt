package com.garrovio.xiaomohe.ui.fragment.shopcar.adapter

/**
 * Callbacks from the cart list; shopPosition picks the shop, and goodsPosition picks the row
 * within it.
 */
interface GoodsUpdateClick {
  /**
   * 更新商品数量
   * @param shopPosition Int
   * @param goodsPosition Int
   * @param number Int
   * @param type Int
   */
  fun updateClickListener(shopPosition: Int, goodsPosition: Int, number: Int, type: Int)

  /**
   * 删除商品
   * @param shopPosition Int
   * @param goodsPosition Int
   */
  fun deleteClickListener(shopPosition: Int, goodsPosition: Int)

}
