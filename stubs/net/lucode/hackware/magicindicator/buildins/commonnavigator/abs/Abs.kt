// Stand-in for the MagicIndicator library (not served): the navigator's adapter, title and indicator types.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.view.View

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context): IPagerIndicator?
}

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
}

interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float)
    /** The title views, in order; the indicator follows their bounds. */
    fun onPositionDataProvide(titles: List<View>)
}
