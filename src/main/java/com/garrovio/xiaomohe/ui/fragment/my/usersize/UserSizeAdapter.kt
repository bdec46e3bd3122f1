/*
 * Shows one saved size profile per item_user_size row. Each field gets a localized label in front
 * of it, the finger size gets "(mm)" and the hand size gets "(cm)".
 */
package com.garrovio.xiaomohe.ui.fragment.my.usersize

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean

class UserSizeAdapter :
    BaseQuickAdapter<UserSizeBean, BaseViewHolder>(R.layout.item_user_size) {
        var mSelectIndex = Int.MAX_VALUE

    /**
     * Runs for every row that is bound. setText returns the holder, so the seven calls chain.
     * Values are joined to their labels by string concatenation, so a null field would show as the
     * text "null".
     */
    override fun convert(holder: BaseViewHolder, item: UserSizeBean) {
        holder.setText(R.id.tvUserName,context.getString(R.string.user_name) + item.nickname)
            .setText(R.id.tvUserHeight,context.getString(R.string.user_height)+item.height)
            .setText(R.id.tvUserWeight,context.getString(R.string.user_weight)+item.weight)
            .setText(R.id.tvUserFinger,context.getString(R.string.user_jio)+item.fingerSize+"(mm)")
            .setText(R.id.tvUserHand,context.getString(R.string.user_hand)+item.finesseSize+"(cm)")
            .setText(R.id.tvUserSex,context.getString(R.string.sex)+item.sex)
            .setText(R.id.tvUserfigure,"上身效果："+item.figure)

    }

}
