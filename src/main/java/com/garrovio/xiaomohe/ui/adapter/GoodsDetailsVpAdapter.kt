/*
 * Banner page holder whose pages are lists of goods: each page inflates item_shop_child and fills
 * its RecyclerView with a three-column grid of GoodsDetailsShopChildAdapter cells.
 */
package com.garrovio.xiaomohe.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Goods
import com.zhpan.bannerview.holder.ViewHolder

class GoodsDetailsVpAdapter(var context: Context) : ViewHolder<List<Goods>> {
    override fun onBind(itemView: View?, data: List<Goods>?, position: Int, size: Int) {
        val rv = itemView!!.findViewById<RecyclerView>(R.id.mShopChildRv)
        // Both itemView and data must be non-null here; the page's list is handed to the child
        // adapter as its backing list.
        rv.init(GridLayoutManager(context,3),GoodsDetailsShopChildAdapter(data!! as MutableList<Goods>),false)
    }
    override fun getLayoutId()= R.layout.item_shop_child
}
