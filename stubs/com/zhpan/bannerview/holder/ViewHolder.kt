// Stand-in for the BannerViewPager library, 2.x API (not served): a page's holder and its creator.
package com.zhpan.bannerview.holder

import android.view.View

interface ViewHolder<T> {
    fun getLayoutId(): Int
    fun onBind(itemView: View?, data: T?, position: Int, size: Int)
}

fun interface HolderCreator<VH> {
    fun createViewHolder(): VH
}
