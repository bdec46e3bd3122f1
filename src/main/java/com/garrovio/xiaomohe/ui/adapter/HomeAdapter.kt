/*
 * Drives the home screen's multi-type list by registering nine item providers and mapping each
 * data element to one view type. The base adapter finds the provider whose itemViewType equals the
 * value getItemType returns, so each constant must match exactly one registered provider.
 * Positions 0 and 1 get fixed types whatever they hold; later positions are typed by class, and
 * Strings by their text.
 */
package com.garrovio.xiaomohe.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeCardProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeFiveProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeFourProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeHotProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeOneProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeSevenProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeSixProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeThreeProvider
import com.garrovio.xiaomohe.ui.adapter.home_provider.HomeTwoProvider
import com.garrovio.xiaomohe.ui.fragment.home.bean.BannerBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.NewBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.TopBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.Topic

class HomeAdapter : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(HomeOneProvider())
        addItemProvider(HomeTwoProvider())
        addItemProvider(HomeThreeProvider())
        addItemProvider(HomeFourProvider())
        addItemProvider(HomeFiveProvider())
        addItemProvider(HomeSixProvider())
        addItemProvider(HomeSevenProvider())
        addItemProvider(HomeHotProvider())
        addItemProvider(HomeCardProvider())

    }


    /**
     * View type constants 0 to 8; the shown providers return these from itemViewType.
     */
    companion object {
        const val HomeItemTypeOne = 0
        const val HomeItemTypeTwo = 1
        const val homeItemTypeThree = 2
        const val homeItemTypeFour = 3
        const val homeItemTypeFive = 4
        const val homeItemTypeSix = 5
        const val homeItemTypeSeven = 6
        const val homeItemHot = 7
        const val homeItemCard = 8
    }

    // 多布局通过此方法来判断类型
    override fun getItemType(data: List<Any>, position: Int): Int {
        // The position checks come first, so index 0 or 1 is typed One or Two even if it holds a
        // String or TopBean. For example, data [a, b, "断码清仓", TopBean, NewBean] gives types 0, 1,
        // 4, 3, 7.
        return when {
            position == 0 -> HomeItemTypeOne
            position == 1 -> HomeItemTypeTwo
            // Only the two listed texts get their own layouts; any other String falls through to
            // homeItemHot.
            data[position] is String -> {
                when (data[position] as String) {
                    "邀请制度" -> homeItemTypeThree
                    "断码清仓" -> homeItemTypeFive
                    else -> homeItemHot
                }
            }
            data[position] is TopBean -> homeItemTypeFour
            data[position] is Topic -> homeItemTypeSeven
            data[position] is BannerBean -> homeItemTypeSix
            // NewBean shares homeItemHot with unmatched Strings, so both are bound by
            // HomeHotProvider.
            data[position] is NewBean -> homeItemHot
            else -> homeItemCard

        }
    }
}
