/*
 * Binds each cart item row: its name, semicolon-joined specs, scaled price, quantity and picture,
 * plus a select icon and an after-coupon label taken from mIndexSelectList. The selection list is
 * indexed by adapter position and is used only when its size equals data's size, so the owner must
 * keep both lists in the same order and length. A typed quantity reaches mEditorAction only when
 * the keyboard's Done action fires and the text parses as an Int.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.adapter

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.scale
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Cart
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.GoodsSelect

class ShopCarChildAdapter(data: MutableList<Cart>) :
  BaseQuickAdapter<Cart, BaseViewHolder>(R.layout.item_shop_car_child, data) {
  /**
   * Optional; when null, Done is still consumed but no quantity is reported.
   */
  var mEditorAction: OnEditorAction? = null
  /**
   * One entry per row, in data order; price feeds the after-coupon label.
   */
  var mIndexSelectList: MutableList<GoodsSelect> = ArrayList()

  override fun convert(holder: BaseViewHolder, item: Cart) {
    // 选中列表与数据一致时刷新选中图标与券后价
    if (mIndexSelectList.size == data.size) {
      holder.setImageDrawable(
        R.id.checkbox_item_car_child,
        context.resources.getDrawable(
          if (mIndexSelectList[holder.adapterPosition].isSelect) {
            // 图标变化
            R.drawable.icon_shopcar_select
          } else {
            R.drawable.icon_shopcar_normal
          }
        )
      )
        .setVisible(
          R.id.tvGoodsCoupon,
          mIndexSelectList[holder.adapterPosition].price != null && mIndexSelectList[holder.adapterPosition].run {
            return@run isSelect && price!! < item.price
          }
        )
        .setText(
          R.id.tvGoodsCoupon,
          "券后¥${mIndexSelectList[holder.adapterPosition].run {
            return@run price?.scale()
          }}"
        )
    }
    holder.setText(R.id.tvGoodsName, item.goodsName)
      .setText(R.id.tvGoodsSpec, TextUtils.join(";", item.specifications))
      .setText(R.id.tv_item_car_child_price, "¥${item.price.scale()}")
      .setText(R.id.editGoodsNum, "${item.number}")
    val editGoodsNum = holder.itemView.findViewById<EditText>(R.id.editGoodsNum)
    editGoodsNum.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // Text such as an empty field or "1a" fails toIntOrNull and is dropped silently.
          if (v != null) {
            "${v.text}".toIntOrNull()?.let { mEditorAction?.onEditor(holder.adapterPosition, it) }
          }
          return true
        }
        return false
      }
    })


    Glide.with(context).load(item.picUrl)
      .into(holder.itemView.findViewById<ImageView>(R.id.iv_item_src_shopcar_child))
  }
}
