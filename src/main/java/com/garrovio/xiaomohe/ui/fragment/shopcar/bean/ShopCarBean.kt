/*
 * Holds the shops of a shopping cart as a list and can make shallow copies of itself.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.bean

data class ShopCarBean(
        val list: List<Shopping>
):Cloneable{
        /**
         * Object.clone copies only the field references, so the clone shares the same list and
         * Shopping objects with the original.
         */
        public override fun clone() = super.clone() as ShopCarBean
}
