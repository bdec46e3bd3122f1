/*
 * Extension helpers for screen state and tabs: they switch a LoadService between loading, empty,
 * error and success views, feed paged list results into a quick adapter while closing the refresh
 * layout, and attach a MagicIndicator tab strip to a ViewPager2. showError relies on setErrorText
 * to put the message into the error view before showing it. loadListData picks which of these
 * states to show from a ListDataUiState. bindViewPager2 builds titles and a line indicator from a
 * string list, then forwards every pager event to the indicator.
 */
package com.garrovio.xiaomohe.app.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.AppLication
import com.garrovio.xiaomohe.app.net.stateCallback.ListDataUiState
import com.garrovio.xiaomohe.app.weight.EmptyCallBack
import com.garrovio.xiaomohe.app.weight.ErrorCallback
import com.garrovio.xiaomohe.app.weight.LoadingCallBack
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 描述　:存放一些自定义控件的拓展函数
 */

/**
 * 加载失败时调用
 * @param message String 加载失败的提示语
 */
fun LoadService<*>.showError(message: String = "") {
    // An empty message changes nothing, so the error view keeps whatever text it last had.
    setErrorText(message)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * 展示没有数据
 */
fun LoadService<*>.showEmpty() {
    this.showCallback(EmptyCallBack::class.java)
}

/**
 * 加载中调用
 * @receiver LoadService<*>
 */
fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallBack::class.java)
}

/**
 * 插件加载失败的提示语
 * @receiver LoadService<*>
 * @param message String message
 */
fun LoadService<*>.setErrorText(message: String) {
    // Because empty strings are skipped, a call with "" cannot clear a message set earlier.
    if (message.isNotEmpty()) {
        // The block runs on the error callback's view and looks up R.id.error_text, so the error
        // layout must contain that TextView or the non-null assignment fails.
        this.setCallBack(
            ErrorCallback::class.java
        ) { _, view ->
            val errortext: TextView = view.findViewById(R.id.error_text)
            errortext.text = message
        }
    }
}

/**
 * 处理列表加载状态执行相应的回调
 * @param data ListDataUiState<T>
 * @param baseQuickAdapter BaseQuickAdapter<T, *>
 * @param loadService LoadService<*>
 * @param recyclerView RecyclerView
 * @param smartRefreshLayout SmartRefreshLayout
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout
) {

    //界面逻辑处理都从data中获取
    smartRefreshLayout.finishRefresh()
    //根据返回的数据是否为空 判断是否还有更多数据
    smartRefreshLayout.finishLoadMore(0, data.isSuccess, data.isEmpty)
    // A failed first page takes over the whole screen with the error view. A failed later page
    // only ends the load-more footer, so items already loaded stay visible.
    if (data.isSuccess) {
        if (data.isRefresh) {//如果是第一页 需要清空数据
            // Refresh replaces the whole list; later pages are appended below. An empty first page
            // shows the empty view unless the adapter has its own.
            baseQuickAdapter.setList(data.listData)
            if (data.isEmpty && !baseQuickAdapter.hasEmptyView()) loadService.showEmpty() else loadService.showSuccess()
        } else {
            baseQuickAdapter.addData(data.listData)//不是第一页，直接添加数据即可
            loadService.showSuccess()
        }
    } else {
        if (data.isRefresh) {
            loadService.showError(data.errMessage)
        } else {
            // Marks this load-more attempt as failed; loadService is left as it is.
            smartRefreshLayout.finishLoadMore(false)
        }
    }
}

/**
 * 描述　: 绑定ViewPager2
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: ArrayList<String> = arrayListOf(),
    action: (index: Int) -> Unit = {}
) {
    this.apply {
        // Uses the application context, so the navigator holds no reference to the calling screen.
        val commonNavigator =
            CommonNavigator(AppLication.getInstance())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The title count comes from the list, not the pager. A title's index is what
                // setCurrentItem receives, so entry i must match page i; with the default empty
                // list no titles appear.
                return mStringList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                // Titles blend from gray to black as their page becomes selected.
                var simplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.GRAY
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.setText(mStringList[index])

                simplePagerTitleView.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clicking only moves the pager; the indicator follows through the page
                        // callback registered below.
                        viewPager.setCurrentItem(index)
                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator =
                    LinePagerIndicator(context)
                indicator.mode =
                    LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(
                    AppLication.getInstance(),
                    3.0
                ).toFloat()
                indicator.lineWidth = UIUtil.dip2px(
                    AppLication.getInstance(),
                    30.0
                ).toFloat()
                indicator.roundRadius = UIUtil.dip2px(
                    AppLication.getInstance(),
                    6.0
                ).toFloat()
                indicator.startInterpolator =
                    AccelerateInterpolator()
                indicator.endInterpolator =
                    DecelerateInterpolator(2.0f)
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        // Assigning the navigator makes the indicator build its titles and line from the adapter
        // above.
        this.navigator = commonNavigator
        // This callback is the only link that moves the indicator. Each call registers a new one
        // and removes none, so binding the same pager twice forwards every event twice.
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@apply.onPageSelected(position)
                // action runs after the indicator has moved and receives the new position, e.g. 2
                // when the third page is selected.
                action(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
                // The offsets let the line slide and the title colors blend between positions
                // while a swipe is in progress.
                this@apply.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                this@apply.onPageScrollStateChanged(state)
            }
        })
    }
}
