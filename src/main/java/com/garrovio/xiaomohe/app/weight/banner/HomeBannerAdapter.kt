/*
 * Banner page holder for TopBannerBean items, which loads each item's image into a vertical
 * parallax view. A click builds a Bundle with the item's name and sex. Types 1 to 3 add search
 * arguments (category, brand or keyword) and open the search screen. Every other type opens a web
 * view with the item's link and name.
 */
package com.garrovio.xiaomohe.app.weight.banner

import android.os.Bundle
import android.view.View
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.loadImg
import com.garrovio.xiaomohe.ui.fragment.home.bean.TopBannerBean
import com.zhpan.bannerview.holder.ViewHolder
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

class HomeBannerAdapter : ViewHolder<TopBannerBean> {

    /**
     * One style instance is shared by every page this holder binds.
     */
    private val verticalMovingStyle: VerticalMovingStyle = VerticalMovingStyle()

    override fun getLayoutId(): Int {
        return R.layout.banner_itemhome
    }

    override fun onBind(itemView: View?, data: TopBannerBean?, position: Int, size: Int) {
        val view = itemView!!
        val imageView = view.findViewById<ScrollParallaxImageView>(R.id.bannerhome_img)

        imageView.setParallaxStyles(verticalMovingStyle)

        data?.let {
            imageView.loadImg(imageView.context.applicationContext, it.url)
        }

        view.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("titleName", data?.name)
            data?.let { data ->
                bundle.putInt("sex", data.sex)
            }
            // data!! throws if a page was bound with a null item and then clicked.
            when (data!!.type) {
                1 -> {//类型id

                    // "12" gives categoryId 12, and "12,15" gives categoryIds [12, 15]; a part
                    // that is not an integer makes toInt throw NumberFormatException.
                    if (!data.value.contains(",")) {
                        bundle.putInt("categoryId",data.value.toInt())
                    } else {
                        val categoryIds = ArrayList<Int>()
                        data.value.split(",").forEach { str ->
                            categoryIds.add(str.toInt())
                        }
                        bundle.putIntegerArrayList("categoryIds", categoryIds)
                    }
                }
                2 -> {//品牌id
                    bundle.putInt("brandId", data.value.toInt())
                }
                3 -> {//关键词
                    bundle.putString("keyword", data.value)
                }

            }

            // Any type other than 1, 2 or 3, 0 included, goes to the web view.
            if (data.type == 2 || data.type == 3 || data.type == 1) {//品牌与关键字与类型
                nav(view).navigateAction(R.id.action_to_searchEd, bundle)
            } else {
                bundle.putString("url", data.link)
                bundle.putString("title", data.name)
                nav(view).navigateAction(R.id.action_to_webview, bundle)
            }
        }
    }

}
