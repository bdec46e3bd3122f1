// Stand-in for the BannerViewPager library, 2.x API (not served): a ViewPager of pages made by a holder creator, with an indicator.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zhpan.bannerview.holder.HolderCreator
import com.zhpan.bannerview.holder.ViewHolder
import com.zhpan.bannerview.indicator.IIndicator
import com.zhpan.bannerview.indicator.IndicatorView

/** Pages neither loop nor turn by themselves; the indicator is a row of dots whatever its style. */
class BannerViewPager<T, VH : ViewHolder<T>> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val viewPager = ViewPager(context)
    private val defaultIndicator = IndicatorView(context)
    private var indicator: IIndicator = defaultIndicator
    private var holderCreator: HolderCreator<VH>? = null
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    private var revealWidth = 0
    private var pageStyle = 0
    private var data: List<T> = emptyList()

    val currentItem: Int
        get() = viewPager.currentItem

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(defaultIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
            bottomMargin = (10 * resources.displayMetrics.density).toInt()
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                listeners().forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }

            override fun onPageSelected(position: Int) = listeners().forEach { it.onPageSelected(position) }

            override fun onPageScrollStateChanged(state: Int) = listeners().forEach { it.onPageScrollStateChanged(state) }
        })
    }

    private fun listeners() = listOfNotNull(indicator, onPageChangeListener)

    fun setCanLoop(canLoop: Boolean) = this

    fun setAutoPlay(autoPlay: Boolean) = this

    fun setIndicatorSlideMode(slideMode: Int) = this

    fun setIndicatorStyle(indicatorStyle: Int) = this

    /** 0 (centre) is where the dots are. */
    fun setIndicatorGravity(gravity: Int) = this

    fun setHolderCreator(holderCreator: HolderCreator<VH>) = apply { this.holderCreator = holderCreator }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) = apply { onPageChangeListener = listener }

    fun setPageMargin(pageMargin: Int) = apply { viewPager.pageMargin = pageMargin }

    fun setRevealWidth(revealWidth: Int) = apply { this.revealWidth = revealWidth }

    /** Any style but 0 (normal) shows revealWidth of the neighbouring pages. */
    fun setPageStyle(pageStyle: Int) = apply { this.pageStyle = pageStyle }

    fun setIndicatorVisibility(visibility: Int) = apply { defaultIndicator.visibility = visibility }

    fun setIndicatorView(indicator: IIndicator) = apply {
        this.indicator = indicator
        defaultIndicator.visibility = View.GONE
    }

    fun create(data: List<T>) {
        this.data = data
        // Only padding is applied here, whereas BannerViewPager's scale and overlap page styles
        // also shrink or stack the side pages.
        if (pageStyle != 0) {
            val padding = revealWidth + viewPager.pageMargin
            viewPager.setPadding(padding, 0, padding, 0)
            viewPager.clipToPadding = false
        }
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = this@BannerViewPager.data.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val holder = holderCreator!!.createViewHolder()
                val view = LayoutInflater.from(container.context).inflate(holder.getLayoutId(), container, false)
                holder.onBind(view, this@BannerViewPager.data[position], position, count)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        indicator.notifyDataChanged(data.size)
    }
}
