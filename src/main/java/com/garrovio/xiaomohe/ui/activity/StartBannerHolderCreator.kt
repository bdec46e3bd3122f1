/*
 * Banner holder factory that returns a new StartBannerAdapter for each request.
 */
package com.garrovio.xiaomohe.ui.activity

import com.zhpan.bannerview.holder.HolderCreator

object StartBannerHolderCreator : HolderCreator<StartBannerAdapter> {
    override fun createViewHolder(): StartBannerAdapter {
        return StartBannerAdapter()
    }
}
