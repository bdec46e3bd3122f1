/*
 * Binds a banner section of the home list: the item is read as a BannerBean whose foot list feeds
 * a paged banner, the header title and description follow the selected page, and the bottom more
 * button opens a screen chosen by the current page's type. The banner's currentItem is the state
 * shared by the page callback and the click handler, so both index data.foot the same way.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.app.weight.banner.HomeBannerAdapter
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import com.garrovio.xiaomohe.ui.fragment.home.bean.BannerBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.TopBannerBean
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.dp2px

class HomeSixProvider : BaseDrawableItemProvider<Any>() {
    override val layoutId: Int get() {
        return R.layout.item_home_child_six
    }

    override val itemViewType: Int get() {
        return HomeAdapter.homeItemTypeSix
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if any other object is bound to this view type.
        val data=item as BannerBean
        val banner = helper.getView<BannerViewPager<TopBannerBean, HomeBannerAdapter>>(R.id.item_home_child_six_banner)
        banner.apply {
            // Each TopBannerBean in data.foot becomes one page drawn by a HomeBannerAdapter.
            setHolderCreator { HomeBannerAdapter() }
            setPageMargin(this@HomeSixProvider.context.dp2px(15))
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The position indexes data.foot directly, so the title and description shown
                // belong to the page now selected.
                override fun onPageSelected(position: Int) {
                   helper.setText(R.id.tvTopTitle,data.foot.get(position).name)
                       .setText(R.id.tvTopDes,data.foot.get(position).content)

                }

            })
            setRevealWidth(this@HomeSixProvider.context.dp2px(15))
            setPageStyle(8)
            // create is called last, after the holder creator, margin, listener, reveal width and
            // style are set.
            create(data.foot)
        }
        helper.getView<ImageView>(R.id.bottomMore).setOnClickListener {
            // This guard is needed because currentItem indexes data.foot below, and that would
            // fail on an empty list.
            if (data.foot.isEmpty()){return@setOnClickListener}
            val bundle= Bundle()
            bundle.putString("titleName",data.foot.get(banner.currentItem).name)
            // Types 1 and 2 parse value with toInt, so value must be a numeric string for them,
            // type 3 passes it unchanged as a keyword, and type 4 adds nothing.
            when(data.foot.get(banner.currentItem).type){
                //1分类
                1 ->bundle.putInt("categoryId", data.foot.get(banner.currentItem).value.toInt())
                //2店铺
                2 ->bundle.putInt("shopId", data.foot.get(banner.currentItem).value.toInt())
                //3热搜
                3->bundle.putString("keyword",data.foot.get(banner.currentItem).value)
                4->{}
            }
            // Only type 2 goes to the shop screen, and type 4 goes nowhere. Types 1, 3 and any
            // other value go to the search screen, so a type 5 page arrives there with only
            // titleName in the bundle.
            if (data.foot.get(banner.currentItem).type==2){
                helper.itemView.nav().navigateAction(R.id.main_to_shop,bundle)
            }else if (data.foot.get(banner.currentItem).type==4){

            }else{
                helper.itemView.nav().navigateAction(R.id.action_to_searchEd,bundle)
            }

        }
    }

}
