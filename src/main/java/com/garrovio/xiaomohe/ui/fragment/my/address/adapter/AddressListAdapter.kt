/*
 * Binds each AddressBean to an item_address row. The address text joins province, city, county and
 * detail with no separator. Two adapter-wide fields decide whether check icons and the per-row
 * delete layout are shown.
 */
package com.garrovio.xiaomohe.ui.fragment.my.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.AddressBean

class AddressListAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {
    /**
     * Compared with each row's adapter position; the MAX_VALUE default matches no row, so no
     * delete layout shows.
     */
    var mDeleteIndex: Int = Integer.MAX_VALUE
    /**
     * Shows or hides the check icon on every row at once.
     */
    var mIsState: Boolean = false
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tvName, item.name).setText(R.id.tvPhone, item.tel)
            .setText(
                R.id.tvAddress,
                item.province + item.city + item.county + item.addressDetail
            )
            .setVisible(R.id.tvIsDefult, item.isDefault)
            .setVisible(R.id.ivAddressCheck, mIsState)
            .setImageDrawable(
                R.id.ivAddressCheck,
                context.resources.getDrawable(if (item.isCheck) R.drawable.icon_shopcar_select else R.drawable.icon_shopcar_normal)
            )

        holder.setVisible(R.id.layout_delete_address, mDeleteIndex == holder.adapterPosition)
    }
}
