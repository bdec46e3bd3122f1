/*
 * Banner page holder that inflates banner_itemhome and loads each page's image URL string into its
 * ImageView with Glide, using the application context for the request.
 */
package com.garrovio.xiaomohe.app.weight.banner

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.garrovio.xiaomohe.R
import com.zhpan.bannerview.holder.ViewHolder

class BannerAdapter : ViewHolder<String> {

    override fun getLayoutId(): Int {
        return R.layout.banner_itemhome
    }

    override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
        val imageView = itemView!!.findViewById<ImageView>(R.id.bannerhome_img)
        Glide.with(imageView.context.applicationContext).asBitmap().load(data).into(imageView)
    }

}
