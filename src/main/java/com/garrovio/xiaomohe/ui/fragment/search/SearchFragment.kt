/*
 * Drives a search screen: while the input box is empty it shows history, hot keywords and brands
 * from the view model, and once text is typed it switches to a two-column list of keyword hints or
 * goods results. Typing asks for hints, while tapping a hint, a history or hot keyword, or the
 * keyboard's search key opens the goods list with that keyword. The price, sales and popularity
 * tabs and the filter dialog each send a first-page goods request built from fields kept on the
 * fragment, so sort and filter choices carry over into each other. Collect taps go through a
 * separate view model, whose reply flips the flag on the tapped row.
 */
package com.garrovio.xiaomohe.ui.fragment.search

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.hideSoftKeyboard
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.weight.DialogScreen
import com.garrovio.xiaomohe.app.weight.OnScreenCommit
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.databinding.FragmentSearchBinding
import com.garrovio.xiaomohe.ui.adapter.SearchHistoryAdapter
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.ui.fragment.search.adapter.SearchAdapter
import com.garrovio.xiaomohe.viewmodel.state.SearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_search.*
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 搜索页面
 */

class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>(), OnScreenCommit,
    OnRefreshLoadMoreListener {

    var mScreenDialog: DialogScreen? = null

    /**
     * 搜索历史记录适配器
     */
    var mSearchHistoryAdapter = SearchHistoryAdapter()

    /**
     * 热门搜索记录适配器
     */
    var mSearchHotAdapter = SearchHistoryAdapter()

    /**
     * 品牌适配器
     */
    var mBrandHotAdapter = SearchHistoryAdapter()

    /**
     * 搜索列表适配器
     */
    var mSearchAdapter = SearchAdapter()

    /**
     * Filter state set by onSelectScreenListener and sent with every setListSort request; the ids
     * stay 0 and the list and prices stay empty until a filter is confirmed.
     */
    var brandId = 0

    var categoryId = 0

    var specifications: MutableList<String> = ArrayList()

    var minPrice = ""

    var maxPrice = ""

    /**
     * Sort field and direction ("asc" or "desc") last chosen by setListSort;
     * onSelectScreenListener sends them too, so filtering keeps the current order.
     */
    var sort = ""

    var orderString = ""

    val mCollectViewModel: CollectViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        //返回
        mDatabind.ivBack.setOnClickListener {
            nav().navigateUp()
        }
        val manager = FlexboxLayoutManager(requireContext())
        //列表
        rvSearch.init(
            GridLayoutManager(requireContext(), 2), mSearchAdapter, false
        )
        //搜索历史
        rv_history.layoutManager = manager
        rv_history.adapter = mSearchHistoryAdapter
        //热门搜索
        rv_hot.layoutManager = FlexboxLayoutManager(requireContext())
        //品牌
        rvBrand.layoutManager = FlexboxLayoutManager(requireContext())

        rv_hot.adapter = mSearchHotAdapter
        rvBrand.adapter = mBrandHotAdapter
        //筛选
        layout_Screen.setOnClickListener {
            mViewModel.getScreenInfo()
        }
        //排序
        layout_price.setOnClickListener {
            ivSell.gone()
            ivMoods.gone()
            ivprice.visible()
            tvCreenPrice.setTextColor(resources.getColor(R.color.color_red))
            tvSell.setTextColor(resources.getColor(R.color.black))
            tvMoods.setTextColor(resources.getColor(R.color.black))
            // The layout's tag records the direction last requested. A tag of 1 means descending,
            // so the tap switches to ascending and stores 0; any other tag, such as an unset one,
            // gives descending and stores 1. Example: successive taps go desc, asc, desc.
            if (layout_price.getTag() == 1) {
                layout_price.setTag(0)
                ivprice.setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("retail_price", 0)
            } else {
                layout_price.setTag(1)
                ivprice.setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                setListSort("retail_price", 1)
            }
        }
        // Same toggle for sales; only the tapped tab's arrow is shown and its label turned red,
        // while the other tabs keep their own tags.
        layout_sell.setOnClickListener {
            ivSell.visible()
            ivMoods.gone()
            ivprice.gone()
            tvSell.setTextColor(resources.getColor(R.color.color_red))
            tvCreenPrice.setTextColor(resources.getColor(R.color.black))
            tvMoods.setTextColor(resources.getColor(R.color.black))
            if (layout_sell.getTag() == 1) {
                layout_sell.setTag(0)
                ivSell.setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("sale", 0)
            } else {
                layout_sell.setTag(1)
                ivSell.setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                setListSort("sale", 1)
            }
        }
        // Popularity tab, with the same tag toggle as price and sales.
        layout_moods.setOnClickListener {
            ivSell.gone()
            ivMoods.visible()
            ivprice.gone()
            tvMoods.setTextColor(resources.getColor(R.color.color_red))
            tvCreenPrice.setTextColor(resources.getColor(R.color.black))
            tvSell.setTextColor(resources.getColor(R.color.black))
            if (layout_moods.getTag() == 1) {
                layout_moods.setTag(0)
                ivMoods.setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("moods", 0)
            } else {
                ivMoods.setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                layout_moods.setTag(1)
                setListSort("moods", 1)
            }
        }
        // Initial goods load from the navigation arguments. getInt gives 0 for a missing key, so a
        // missing isNew sends an empty keyword; a nonzero isNew is sent as its decimal text, for
        // example isNew 1 sends keyword "1". Without arguments no first request is made here.
        arguments?.let { bundle ->
            val isNew = bundle.getInt("isNew")
            var keyWord = isNew.toString()
            if (isNew == 0) {
                keyWord = ""
            }
            mViewModel.getSearchGoodsList(
                brandId = bundle.getInt("brandId"),
                keyword = keyWord,
                page = 1,
                limit = 10
            )
        }
        mSearchAdapter.setCollectClick { item, pos ->
            val bean = mSearchAdapter.data[pos] as GoodsBean
            // The current flag tells the collect view model whether to add or remove; the row
            // changes only when mIsCollectLiveData answers.
            mCollectViewModel.addOrDelGoods(bean.id, pos, bean.isCollect)
        }

        //历史记录
        mSearchHistoryAdapter.setOnItemClickListener { _, _, pos ->
            val bundle = Bundle()
            // History and hot keyword taps open the goods list with the tapped keyword; the brand
            // list has no click handler here.
            bundle.putString("keyword", mSearchHistoryAdapter.data[pos].keyword)
            nav().navigateAction(R.id.search_to_goodsList, bundle)
        }
        //热门搜索
        mSearchHotAdapter.setOnItemClickListener { _, _, pos ->
            val bundle = Bundle()
            bundle.putString("keyword", mSearchHotAdapter.data[pos].keyword)
            nav().navigateAction(R.id.search_to_goodsList, bundle)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Empty text brings back the history panel and hides the filter bar and results; nonempty
        // text shows the results list.
        mDatabind.editText.afterTextChange {
            if (it.isNotEmpty()) {
                layoutNotSearch.gone()
                rvSearch.visible()
                Log.i("editnotEmpty", "createObserver: ")
                // Hints are requested only while the box has focus, so text set while unfocused
                // switches the view but fetches nothing.
                if (mDatabind.editText.isFocused)
                    mViewModel.getHelper(it)
            } else {
                Log.i("edit", "createObserver: ")
                layoutNotSearch.visible()
                layout_screen.gone()
                rvSearch.gone()
            }
        }
        // The shared adapter holds either hint strings or GoodsBean rows. Only rows of the hint
        // view type, whose data is a String, navigate; goods rows do nothing on click here.
        mSearchAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.getItemViewType(position) == mSearchAdapter.mSearchHint) {//热词提示
                //隐藏软键盘
                hideSoftKeyboard(requireActivity())
                val bundle = Bundle()
                bundle.putString("keyword", adapter.data[position] as String)
                nav().navigateAction(R.id.search_to_goodsList, bundle)
            }
        }

        //监听软键盘搜索点击按钮
        mDatabind.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(requireActivity())
                val bundle = Bundle()
                // The keyword is read from the view model's mSearchEdit rather than the EditText.
                // Returning true consumes the search action, and other actions fall through with
                // false.
                bundle.putString("keyword", mViewModel.mSearchEdit.value)
                nav().navigateAction(R.id.search_to_goodsList, bundle)

                return@setOnEditorActionListener true
            }
            false
        }

        //搜索结果数据变化
        mViewModel.mSearchGoodsLiveData.observe(this, Observer { state ->
            layout_screen.visible()
            // Both indicators stop on every result. finishLoadMore(0, true, false) means no delay,
            // success, and more data still possible, so load-more stays enabled.
            smartRefresh.finishRefresh()
            smartRefresh.finishLoadMore(0, true, false)
            state.apply {
                if (isSuccess) {
                    // Refresh results replace the rows, hints included, and later pages append; a
                    // failed state leaves the rows unchanged.
                    if (isRefresh)
                        mSearchAdapter.setList(listData)
                    else
                        mSearchAdapter.addData(listData)
                }
            }
        })

        mViewModel.mSearchHintLiveData.observe(this, Observer {
            // Hints replace whatever rows the shared adapter held, goods results included.
            mSearchAdapter.setList(it)
        })

        mViewModel.mScreenLiveData.observe(this, Observer {
            // A new dialog is built for each screen-info result and shown only when a fragment
            // manager exists. The fragment is its listener, so confirming calls
            // onSelectScreenListener.
            val supportFragmentManager = fragmentManager
            if (null != supportFragmentManager) {
                val screenDialog = DialogScreen()
                screenDialog.mScreenList = it
                screenDialog.show(supportFragmentManager, "")
                screenDialog.setListener(this)
            }
        })
        //显示热词和历史
        mViewModel.getSearchInfo()

        // LiveData hands a value already set to an observer when it becomes active, so a reply to
        // the request just above is not lost.
        mViewModel.mSearchLiveData.observe(this, Observer { bean ->
            bean.apply {
                // The history section is only ever hidden here, while the hot and brand sections
                // follow their lists both ways.
                if (historyKeywordList.isEmpty()) layoutHistory.gone()
                layoutHot.visibility = if (hotKeywordList.isEmpty()) View.GONE else View.VISIBLE
                layoutBrand.visibility =
                    if (hotBrands.isEmpty()) View.GONE else View.VISIBLE
                mSearchHistoryAdapter.setList(historyKeywordList)
                mBrandHotAdapter.setList(hotBrands)
                mSearchHotAdapter.setList(hotKeywordList)
            }
        })

        mViewModel.mUiState.observe(this, Observer {
            if (it.isClearSuccess) {
                toast("清理成功")
            }
        })
        mCollectViewModel.mIsCollectLiveData.observe(this, Observer {
            val data = mSearchAdapter.data
            // The index comes back from addOrDelGoods as the row tapped; a position past a list
            // replaced meanwhile is skipped, and non-GoodsBean rows are left unchanged.
            val goods = data.getOrNull(it)
            if (goods is GoodsBean) {
                goods.isCollect = !goods.isCollect
                data[it] = goods
                mSearchAdapter.notifyItemChanged(it)
            }
        })
    }

    override fun onSelectScreenListener(
        specifications: MutableList<String>,
        minPrice: String,
        maxPrice: String,
        brandId: Int,
        categoryId: Int
    ) {
        // The chosen filters are kept on the fragment as well as sent with this request, with the
        // chosen sort.
        this.brandId = brandId
        this.categoryId = categoryId
        this.specifications = specifications
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        // Filtering restarts at page 1 and marks the request with isScreen, unlike setListSort.
        page = 1
        mViewModel.getSearchGoodsList(
            categoryId,
            brandId,
            mViewModel.mSearchEdit.value,
            specifications,
            minPrice,
            maxPrice,
            page = page,
            limit = limit,
            sort = sort,
            order = orderString,
            isScreen = true
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh clears only the tab highlighting. The tabs' tags and the stored sort and
        // order stay, so the next tap on a tab continues its toggle.
        ivprice.gone()
        ivSell.gone()
        ivMoods.gone()
        tvCreenPrice.setTextColor(resources.getColor(R.color.black))
        tvSell.setTextColor(resources.getColor(R.color.black))
        tvMoods.setTextColor(resources.getColor(R.color.black))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * 这个页面主要处理传入的排序值
     */
    fun setListSort(sort: String, order: Int) {
        // Sorting restarts at page 1 with 10 rows and keeps the current keyword and filter fields.
        // An order of 0 maps to "asc" and any other value to "desc"; for example
        // setListSort("sale", 1) sends sort "sale" and order "desc".
        page = 1
        limit = 10
        this.sort = sort
        orderString = if (order == 0) {
            "asc"
        } else {
            "desc"
        }
        mViewModel.getSearchGoodsList(
            categoryId,
            brandId,
            mViewModel.mSearchEdit.value,
            specifications,
            minPrice,
            maxPrice,
            page = page,
            limit = limit,
            sort = sort,
            order = orderString
        )
    }


}
