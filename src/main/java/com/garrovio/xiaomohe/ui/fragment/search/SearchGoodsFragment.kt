/*
 * Shows goods search results for a keyword in a two-column list, and keeps the query that produced
 * them in fields of the fragment. The search button and the keyboard's search action start a new
 * query. The price, sale and popularity tabs, the screen dialog and pull-to-refresh rebuild the
 * query with a different sort or different filters, and load-more asks for the next page with the
 * same values. Every request goes through mViewModel.getSearchData, and each result arrives in
 * mSearchLiveData, whose isRefresh flag decides between replacing the list and appending to it.
 * Collect taps go to mCollectViewModel, whose reply flips one row in place.
 */
package com.garrovio.xiaomohe.ui.fragment.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.hideSoftKeyboard
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.weight.DialogScreen
import com.garrovio.xiaomohe.app.weight.OnScreenCommit
import com.garrovio.xiaomohe.databinding.FragmentSearchGoodsBinding
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.ui.fragment.search.adapter.SearchGoodsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * The fragment is both the refresh and load-more listener of the SmartRefreshLayout and the
 * OnScreenCommit receiver of DialogScreen, so those callbacks land in onRefresh, onLoadMore and
 * onSelectScreenListener below.
 */
class SearchGoodsFragment : BaseFragment<SearchedViewModel, FragmentSearchGoodsBinding>(),
    OnRefreshLoadMoreListener, OnScreenCommit {

    var brandId: Int = 0//  商品品牌 id
    var categoryId: Int = 0//  展示分类 Id
    var isNew: Int = 0//  是否新品，1 是，0 否
    var screenbrandId: Int = 0//  商品品牌 id
    var screencategoryId: Int = 0//  展示分类 Id
    var brandString: String = ""
    var keyword: String = ""
    var specifications: MutableList<String> = arrayListOf()//  筛选属性配置
    var startPrice: String = ""
    var endPrice: String = ""
    /**
     * Holds the field name last sent for sorting: retail_price, sale, moods, or empty when no sort
     * is chosen. The order field pairs with it as asc, desc or empty. Refresh and screen choices
     * clear both.
     */
    var sort: String = ""
    var order: String = ""
    /**
     * One adapter instance serves the fragment's whole life, and its data list is indexed by row
     * position in both the collect click and the collect observer.
     */
    var mAdapter: SearchGoodsAdapter = SearchGoodsAdapter()
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and is separate
     * from mViewModel.
     */
    val mCollectViewModel: CollectViewModel by viewModels()


    override fun layoutId(): Int = R.layout.fragment_search_goods

    override fun initView(savedInstanceState: Bundle?) {
        hideSoftKeyboard(requireActivity())
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        // Runs only when the fragment was opened with arguments. A missing keyword key gives an
        // empty text, and this first request reads the keyword back from the field and passes the
        // inherited limit and page.
        arguments?.let {
            requireView().findViewById<EditText>(R.id.editText)
                .setText(it.getString("keyword", ""))
            //请求数据
            mViewModel.getSearchData(
                keyword = requireView().findViewById<EditText>(R.id.editText).text.toString(),
                limit = limit,
                page = page
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView)
            .init(GridLayoutManager(requireContext(), 2), mAdapter, true)
        mAdapter.setEmptyView(R.layout.view_empty)
        // The row position travels with the request so that mIsCollectLiveData can report which
        // row to flip. The id and the current isCollect are read from the adapter at tap time.
        mAdapter.setCollectClick { goodsBean, pos ->
            mCollectViewModel.addOrDelGoods(
                mAdapter.data[pos].id,
                pos,
                mAdapter.data[pos].isCollect
            )
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshLoadMoreListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_Screen).setOnClickListener {
            // Asks for the screen options for the current keyword. The reply arrives in
            // mScreenLiveData, which opens DialogScreen in createObserver.
            mViewModel.getScreenInfo(
                0,
                0,
                requireView().findViewById<EditText>(R.id.editText).text.toString()
            )
        }
        //搜索
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            hideSoftKeyboard(requireActivity())
            // A new search starts again at page 1 and drops the screen choices made for the last
            // keyword; the chosen sort is kept, as later pages send it too.
            page = 1
            brandId = 0
            categoryId = 0
            specifications = arrayListOf()
            startPrice = ""
            endPrice = ""
            mViewModel.getSearchData(
                keyword = requireView().findViewById<EditText>(R.id.editText).text.toString(),
                sort = sort,
                order = order
            )
        }
        //价格筛选
        requireView().findViewById<LinearLayout>(R.id.layout_price).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivSell).gone()
            requireView().findViewById<ImageView>(R.id.ivMoods).gone()
            requireView().findViewById<ImageView>(R.id.ivprice).visible()
            requireView().findViewById<TextView>(R.id.tvCreenPrice)
                .setTextColor(resources.getColor(R.color.color_red))
            requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvMoods).setTextColor(resources.getColor(R.color.black))
            // The tag starts unset unless the layout gives one, so the first tap lands in the else
            // branch. There the tag becomes 1, the descending icon shows, and setListSort gets
            // order 1, which it sends as "desc". Each later tap flips the tag and the order
            // together.
            if (requireView().findViewById<LinearLayout>(R.id.layout_price).tag == 1) {
                requireView().findViewById<LinearLayout>(R.id.layout_price).tag = 0
                requireView().findViewById<ImageView>(R.id.ivprice)
                    .setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                //刷新列表数据
                setListSort("retail_price", 0)

            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_price).tag = 1
                requireView().findViewById<ImageView>(R.id.ivprice)
                    .setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                //刷新列表数据
                setListSort("retail_price", 1)
            }
        }
        //销量筛选
        requireView().findViewById<LinearLayout>(R.id.layout_sell).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivSell).visible()
            requireView().findViewById<ImageView>(R.id.ivMoods).gone()
            requireView().findViewById<ImageView>(R.id.ivprice).gone()
            requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.color_red))
            requireView().findViewById<TextView>(R.id.tvCreenPrice).setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvMoods).setTextColor(resources.getColor(R.color.black))
            // Each tab keeps its own tag, and switching tabs does not reset the others. Example:
            // price is tapped once (tag 1, desc), then sale, then price again; the price tag is
            // still 1, so the third tap sorts price ascending.
            if (requireView().findViewById<LinearLayout>(R.id.layout_sell).tag == 1) {
                requireView().findViewById<LinearLayout>(R.id.layout_sell).tag = 0
                requireView().findViewById<ImageView>(R.id.ivSell)
                    .setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                //刷新列表数据
                setListSort("sale", 0)
            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_sell).tag = 1
                requireView().findViewById<ImageView>(R.id.ivSell)
                    .setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                //刷新列表数据
                setListSort("sale", 1)
            }
        }
        //人气筛选
        requireView().findViewById<LinearLayout>(R.id.layout_moods).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivSell).gone()
            requireView().findViewById<ImageView>(R.id.ivMoods).visible()
            requireView().findViewById<ImageView>(R.id.ivprice).gone()
            requireView().findViewById<TextView>(R.id.tvMoods)
                .setTextColor(resources.getColor(R.color.color_red))
            requireView().findViewById<TextView>(R.id.tvCreenPrice)
                .setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.black))
            if (requireView().findViewById<LinearLayout>(R.id.layout_moods).tag == 1) {
                requireView().findViewById<LinearLayout>(R.id.layout_moods).tag = 0
                requireView().findViewById<ImageView>(R.id.ivMoods)
                    .setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                //刷新列表数据
                setListSort("moods", 0)
            } else {
                requireView().findViewById<ImageView>(R.id.ivMoods)
                    .setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                requireView().findViewById<LinearLayout>(R.id.layout_moods).tag = 1
                //刷新列表数据
                setListSort("moods", 1)
            }
        }

    }

    override fun createObserver() {
        super.createObserver()

        requireView().findViewById<EditText>(R.id.editText)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, action: Int, event: KeyEvent?): Boolean {
                    // Mirrors the search button with the same filter reset and request. Returning
                    // true consumes the search action, and any other action returns false so it
                    // keeps its default handling.
                    if (action == EditorInfo.IME_ACTION_SEARCH) {
                        hideSoftKeyboard(requireActivity())
                        page = 1
                        brandId = 0
                        categoryId = 0
                        specifications = arrayListOf()
                        startPrice = ""
                        endPrice = ""
                        mViewModel.getSearchData(
                            keyword = requireView().findViewById<EditText>(R.id.editText).text.toString(),
                            sort = sort,
                            order = order
                        )
                        return true
                    }

                    return false
                }

            })
        mViewModel.mSearchLiveData.observe(this, Observer {
            // Both loading indicators are closed on every result, whichever gesture started it,
            // with no delay, success true and no-more-data false, so load-more stays enabled even
            // after a short last page.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(0, true, false)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            // A failed result leaves the list as it was. On success, isRefresh picks between
            // replacing the rows and appending the next page.
            if (it.isSuccess) {
                if (it.isRefresh) mAdapter.setList(it.listData)
                else mAdapter.addData(it.listData)
            }
        })

        with(mCollectViewModel) {

            mIsCollectLiveData.observe(this@SearchGoodsFragment, Observer {
                if (it < mAdapter.data.size) {
                    // The emitted value is the row position from the collect click, and the flag
                    // is flipped locally instead of reloading. A position past a list refreshed
                    // meanwhile is skipped.
                    mAdapter.data[it].isCollect = !mAdapter.data[it].isCollect
                    mAdapter.notifyItemChanged(it)
                }
            })
            mViewModel.mScreenLiveData.observe(this@SearchGoodsFragment, Observer {

                // fragmentManager is null when the fragment is not attached, and then no dialog is
                // shown.
                val manager = fragmentManager
                if (manager != null) {
                    val dialog = DialogScreen()
                    dialog.mScreenList = it
                    dialog.show(manager, "")
                    // The listener is set after show(). Selections come back through
                    // onSelectScreenListener.
                    dialog.setListener(this@SearchGoodsFragment)

                }
            })
        }
    }

    /**
     * Starts a sorted query from page 1. It drops the price range, the specifications and the
     * screen ids, but keeps brandId and categoryId from the dialog, and it maps order 0 to asc and
     * any other value to desc. Example: setListSort("sale", 0) with isNew 0 sends brandId, an
     * empty isNew, categoryId, the keyword, page 1, limit 10, sort sale and order asc.
     */
    fun setListSort(sort: String, order: Int) {
        specifications = arrayListOf()
        startPrice = ""
        endPrice = ""
        screenbrandId = 0
        screencategoryId = 0
        // Page and limit are reset here. The literal 1 and 10 passed below must stay in step with
        // them, since onLoadMore continues from page.
        page = 1
        limit = 10
        this.sort = sort
        this.order = when (order) {
            0 -> "asc"
            else -> "desc"
        }
        mViewModel.getSearchData(
            brandId,
            if (isNew != 0) isNew.toString() else "",
            categoryId,
            requireView().findViewById<EditText>(R.id.editText).text.toString(),
            1,
            10,
            sort = sort,
            order = this.order
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so after a fresh query on page 1 the first
        // load-more asks for page 2. Every filter and the sort are sent again so that the new page
        // follows the same query.
        page++
        mViewModel.getSearchData(
            keyword = requireView().findViewById<EditText>(R.id.editText).text.toString(),
            limit = 10,
            page = page,
            categoryId = categoryId,
            brandId = brandId,
            startPrice = startPrice,
            endPrice = endPrice,
            specifications = specifications,
            sort = sort,
            order = order
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        updateScreen()
        // Refresh clears the sort and the arrows. The brandId, categoryId, price and
        // specifications fields are kept and sent, as later pages send them too.
        sort = ""
        order = ""
        page = 1
        mViewModel.getSearchData(
            keyword = requireView().findViewById<EditText>(R.id.editText).text.toString(),
            limit = 10,
            page = page,
            categoryId = categoryId,
            brandId = brandId,
            startPrice = startPrice,
            endPrice = endPrice,
            specifications = specifications
        )
    }

    /**
     * Only hides the arrows and turns the labels black. The tab tags stay as they were, so the
     * next tap on a tab continues that tab's own asc/desc alternation.
     */
    private fun updateScreen() {
        requireView().findViewById<ImageView>(R.id.ivprice).gone()
        requireView().findViewById<ImageView>(R.id.ivSell).gone()
        requireView().findViewById<ImageView>(R.id.ivMoods).gone()
        requireView().findViewById<TextView>(R.id.tvCreenPrice)
            .setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.tvMoods).setTextColor(resources.getColor(R.color.black))
    }

    override fun onSelectScreenListener(
        specifications: MutableList<String>,
        minPrice: String,
        maxPrice: String,
        brandId: Int,
        categoryId: Int
    ) {
        // Dialog choices overwrite brandId and categoryId rather than the screen ids, so later
        // sorts and load-more requests keep them. The sort is cleared with its arrows.
        this.brandId = brandId
        this.categoryId = categoryId
        this.specifications = specifications
        this.startPrice = minPrice
        this.endPrice = maxPrice
        updateScreen()
        sort = ""
        order = ""
        page = 1
        // Sends isScreen = true, which onRefresh and onLoadMore do not pass. The price strings go
        // out exactly as the dialog gave them.
        mViewModel.getSearchData(
            keyword = requireView().findViewById<EditText>(R.id.editText).text.toString(),
            limit = 10,
            page = page,
            categoryId = categoryId,
            brandId = brandId,
            startPrice = minPrice,
            endPrice = maxPrice,
            specifications = specifications,
            isScreen = true

        )
    }


}
