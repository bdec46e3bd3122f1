/*
 * Binds each VipInfoBean to one row of item_with_details, choosing labels, visible sections and
 * amount text from the record's type and status.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.ui.fragment.my.vip.bean.VipInfoBean

class VipWithDetailsAdapter :
    BaseQuickAdapter<VipInfoBean, BaseViewHolder>(R.layout.item_with_details) {
    override fun convert(holder: BaseViewHolder, item: VipInfoBean) {
        // setGone hides a view when its condition is true: type 1 hides account, name and state;
        // type 2 shows only account; type 3 or any other value shows all three. Status 0, 1 and
        // anything else get three different labels.
        holder.setText(
            R.id.tvItemVipState,
            if (item.type == 1) "我的折扣奖励" else if (item.type == 2) "我的好友返利" else "我的提现"
        )
            .setText(R.id.tvItemTime, item.addTime)
            .setText(R.id.tvItemVipName, item.name)
            .setText(R.id.tvItemVipPhone, item.account)
            .setGone(R.id.layoutAccount, item.type == 1)
            .setGone(R.id.layoutName, item.type == 1||item.type == 2)
            .setGone(R.id.layoutState, item.type == 1||item.type == 2)
            .setText(R.id.tvItemInfoState,if (item.status == 0) "已提交" else if (item.status == 1) "已提现" else "已拒绝")
            .setText(R.id.tvItemInfoType,if (item.type == 1) "折扣金额" else if (item.type == 2) "返利金额" else "到账金额")
            .setText(R.id.tvItemInfoMoney,if (item.type == 3) "¥${item.realMoney.numberFormat()}     手续费：¥${item.commission.numberFormat()}" else "¥${item.money.numberFormat()}")
    }

}
