/*
 * Banner page holder for TopBannerBean items: it inflates bnanner_image and loads each item's url
 * into ivBannerItem through initImage.
 */
package com.garrovio.xiaomohe.ui.adapter

import android.view.View
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.ui.fragment.home.bean.TopBannerBean
import com.zhpan.bannerview.holder.ViewHolder

class BannerListAdapter  :ViewHolder<TopBannerBean> {

    override fun getLayoutId(): Int {
        return R.layout.bnanner_image
    }
    override fun onBind(itemView: View?, data: TopBannerBean?, position: Int, size: Int) {
        // When the banner passes no view, binding does nothing; otherwise data must be non-null,
        // since the !! throws on null.
        if (itemView != null) {
            val url = data!!.url
            initImage(url,itemView.context,itemView.findViewById(R.id.ivBannerItem))
        }
    }
}
