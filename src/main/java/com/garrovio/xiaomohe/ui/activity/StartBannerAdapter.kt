/*
 * Banner page holder for the start guide: it inflates item_start_banner and shows the page's
 * drawable resource id in ivStart.
 */
package com.garrovio.xiaomohe.ui.activity

import android.view.View
import android.widget.ImageView

import com.garrovio.xiaomohe.R
import com.zhpan.bannerview.holder.ViewHolder

class StartBannerAdapter : ViewHolder<Int>{
    override fun onBind(itemView: View?, data: Int?, position: Int, size: Int) {
        val imageView = itemView!!.findViewById<ImageView>(R.id.ivStart)
        imageView.setImageResource(data!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_start_banner
    }
}
