/*
 * Binds cart data grouped by shop. Each row shows the shop name and a select icon, and holds a
 * nested ShopCarChildAdapter for that shop's items. Selection lives in mShopSelectList, indexed by
 * data position. Each shop's goods list is handed to its child adapter as mIndexSelectList, so
 * toggles in either place change the same objects. Every toggle rebinds the row and pushes the
 * whole list through the LiveData. Deletes and quantity edits are only forwarded to the listener,
 * with shop and item indices.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.adapter

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.ShopSelectBean
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Shopping

/**
 * 购物车按店铺分组：店铺行可全选本店商品，商品行可选中、改数量（长按删除）
 */
class ShopCarAdapter : BaseQuickAdapter<Shopping, BaseViewHolder>(R.layout.item_shop_car) {

    /**
     * When null, the long-press delete and quantity edits are dropped through the ?. calls.
     */
    private var mListener: GoodsUpdateClick? = null

    /**
     * 店铺及其商品的选中状态，与 data 一一对应
     */
    private var mShopSelectList: MutableList<ShopSelectBean> = ArrayList()

    /**
     * 用户改变选中状态时发出当前选中状态
     */
    private val mLiveData = MutableLiveData<List<ShopSelectBean>>()

    fun setMListener(listener: GoodsUpdateClick) {
        mListener = listener
    }

    /**
     * Keeps the caller's list itself, so taps mutate the caller's objects.
     */
    fun setMShopSelectList(list: MutableList<ShopSelectBean>) {
        mShopSelectList = list
    }

    fun getMShopSelectList(): MutableList<ShopSelectBean> = mShopSelectList

    fun getMLiveData(): LiveData<List<ShopSelectBean>> = mLiveData

    override fun convert(holder: BaseViewHolder, item: Shopping) {
        // The data index is adapterPosition minus headerLayoutCount. With one header, adapter
        // position 3 reads entry 2. Out of range gives null, which shows the normal icon.
        val select = mShopSelectList.getOrNull(holder.adapterPosition - headerLayoutCount)
        holder.setText(R.id.tv_shopcar_shop_store, item.shopName)
            .setImageResource(
                R.id.iv_shopcar_shop_select,
                if (select?.mShopIsSelect == true) R.drawable.icon_shopcar_select else R.drawable.icon_shopcar_normal
            )
        holder.getView<View>(R.id.tv_shopcar_shop_store).setOnClickListener { ShopNavigationAction(item, holder).invoke() }
        holder.getView<View>(R.id.iv_shopcar_shop_select).setOnClickListener {
            // The position is read again at click time because the row may have moved since it was
            // bound.
            val shop = mShopSelectList.getOrNull(holder.adapterPosition - headerLayoutCount) ?: return@setOnClickListener
            shop.mShopIsSelect = !shop.mShopIsSelect
            // Toggling the shop sets every item in that shop to the shop's new state.
            shop.mShopGoodsIsSelect.forEach { it.isSelect = shop.mShopIsSelect }
            selectChanged(holder)
        }

        val childAdapter = ShopCarChildAdapter(item.cartList)
        // The same list object is shared, so the child's checkboxes and the handler below work on
        // one state.
        select?.let { childAdapter.mIndexSelectList = it.mShopGoodsIsSelect }
        childAdapter.addChildClickViewIds(R.id.checkbox_item_car_child)
        childAdapter.setOnItemChildClickListener { _, _, position ->
            val shop = mShopSelectList.getOrNull(holder.adapterPosition - headerLayoutCount) ?: return@setOnItemChildClickListener
            val goods = shop.mShopGoodsIsSelect.getOrNull(position) ?: return@setOnItemChildClickListener
            goods.isSelect = !goods.isSelect
            // The shop counts as selected only when all of its items are.
            shop.mShopIsSelect = shop.mShopGoodsIsSelect.all { it.isSelect }
            selectChanged(holder)
        }
        childAdapter.setOnItemClickListener(GoodsDetailsClickListener(childAdapter, holder))
        childAdapter.setOnItemLongClickListener { _, _, position ->
            mListener?.deleteClickListener(holder.adapterPosition - headerLayoutCount, position)
            // Returning true consumes the long press.
            true
        }
        childAdapter.mEditorAction = object : OnEditorAction {
            override fun onEditor(position: Int, number: Int) {
                mListener?.updateClickListener(holder.adapterPosition - headerLayoutCount, position, number, 0)
            }
        }
        // A new child adapter is built on every bind.
        holder.getView<RecyclerView>(R.id.rv_shopcar_child).init(LinearLayoutManager(context), childAdapter, false)
    }

    private fun selectChanged(holder: BaseViewHolder) {
        // Rebinding the row rebuilds the icon and the child adapter from the updated state.
        notifyItemChanged(holder.adapterPosition)
        // Observers receive the same mutable list, not a snapshot.
        mLiveData.value = mShopSelectList
    }
}
