/*
 * Shows a two-column grid of goods for a search opened with brand, category, keyword and other
 * arguments, and lets the user sort, filter, refresh, page and toggle favourites. initView reads
 * the arguments, sends the first query, then wires the sort headers, the filter button and the
 * list callbacks. createObserver turns view model results into list updates and into the filter
 * dialog. Sort and filter state live in fields shared by setListSort, onSelectScreenListener,
 * onLoadMore and onRefresh, and each of them rebuilds the query from those fields. Sorting clears
 * the filters, filtering clears the sort, and refreshing clears both.
 */
package com.garrovio.xiaomohe.ui.fragment.search

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.weight.DialogScreen
import com.garrovio.xiaomohe.app.weight.OnScreenCommit
import com.garrovio.xiaomohe.databinding.FragmentBindShareIdBinding
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.ui.fragment.search.adapter.SearchGoodsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class SearchedFragment:BaseFragment<SearchedViewModel,FragmentBindShareIdBinding>(),OnScreenCommit,OnRefreshLoadMoreListener{
    /**
     * Base query values read from the arguments; only initView assigns them, and every later
     * request starts from them.
     */
    var brandId = 0
    var categoryId = 0
    var isNew = 0
    var isRelate = 0
    /**
     * Brand and category picked in the filter dialog; 0 means none, and load-more then falls back
     * to brandId or categoryId.
     */
    var screenbrandId = 0
    var screencategoryId = 0
    var sex = 0
    var brandString=""
    var keyword=""
    /**
     * Attributes and price bounds from the last filter commit; empty values mean no filter, and
     * they are sent again with every load-more page.
     */
    var specifications = mutableListOf<String>()
    var categoryIds = mutableListOf<Int>()
    var startPrice = ""
    var endPrice = ""
    /**
     * Current sort field ("retail_price", "sale" or "moods") and direction ("asc" or "desc"); both
     * are empty when no sort is active.
     */
    var sort = ""
    var order = ""
    /**
     * One adapter serves both refreshes and appended pages, so its positions are the ones the
     * favourite callback reports back.
     */
    var mAdapter= SearchGoodsAdapter()
    val mCollectViewModel: CollectViewModel by viewModels()
    override fun layoutId() :Int{
        return R.layout.fragment_search_ed
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { nav().navigateUp() }
        // With no arguments, no first request is sent, and the list stays empty until a refresh.
        arguments?.apply {
            brandString = getString("titleName","")
            requireView().findViewById<TextView>(R.id.tv_title).text =brandString
            brandId = getInt("brandId",0)
            isNew = getInt("isNew",0)
            categoryId = getInt("categoryId",0)
            keyword = getString("keyword","")
            isRelate = getInt("isRelate",0)
            sex = getInt("sex",0)
            getIntegerArrayList("categoryIds")?.let {
                categoryIds = it
            }
            // isNew is sent as a string: empty when it is 0, otherwise its digits, so 1 becomes
            // "1". Every later request repeats this conversion.
            mViewModel.getSearchData(brandId, if(isNew==0){""}else{isNew.toString()},
                categoryId,keyword, categoryIds = categoryIds, isRelate=isRelate,sex=sex)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView).init(GridLayoutManager(requireContext(), 2),mAdapter,true)
        // The empty layout shows whenever the adapter holds no rows, including after a failed
        // first load.
        mAdapter.setEmptyView(R.layout.view_empty)
        // Sends the row's id, its position and its current flag. The result comes back through
        // mIsCollectLiveData, which flips the flag at that position.
        mAdapter.setCollectClick { view, i ->
            mCollectViewModel.addOrDelGoods(mAdapter.data[i].id,i,mAdapter.data[i].isCollect)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_Screen).setOnClickListener {
            // Asks for filter options for the base query. The reply on mScreenLiveData opens the
            // dialog.
            mViewModel.getScreenInfo(brandId, categoryId,keyword,if(isNew==0){""}else{isNew.toString()},categoryIds)
        }
        requireView().findViewById<LinearLayout>(R.id.layout_price).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivSell).gone()
            requireView().findViewById<ImageView>(R.id.ivMoods).gone()
            requireView().findViewById<ImageView>(R.id.ivprice).visible()
            requireView().findViewById<TextView>(R.id.tvCreenPrice).setTextColor(resources.getColor(R.color.color_red))
            requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvMoods).setTextColor(resources.getColor(R.color.black))
            //为0是升序 1是降序
            if( requireView().findViewById<LinearLayout>(R.id.layout_price).tag == 1){
                requireView().findViewById<LinearLayout>(R.id.layout_price).tag = 0
                requireView().findViewById<ImageView>(R.id.ivprice).setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("retail_price",0)
            }else{
                requireView().findViewById<LinearLayout>(R.id.layout_price).tag = 1
                requireView().findViewById<ImageView>(R.id.ivprice).setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                setListSort("retail_price",1)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.layout_sell).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivSell).visible()
            requireView().findViewById<ImageView>(R.id.ivMoods).gone()
            requireView().findViewById<ImageView>(R.id.ivprice).gone()
            requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.color_red))
            requireView().findViewById<TextView>(R.id.tvCreenPrice).setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvMoods).setTextColor(resources.getColor(R.color.black))
            //为0是升序 1是降序
            if( requireView().findViewById<LinearLayout>(R.id.layout_sell).tag == 1){
                requireView().findViewById<LinearLayout>(R.id.layout_sell).tag = 0
                requireView().findViewById<ImageView>(R.id.ivSell).setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("sale",0)
            }else{
                requireView().findViewById<LinearLayout>(R.id.layout_sell).tag = 1
                requireView().findViewById<ImageView>(R.id.ivSell).setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                setListSort("sale",1)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.layout_moods).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivSell).gone()
            requireView().findViewById<ImageView>(R.id.ivMoods).visible()
            requireView().findViewById<ImageView>(R.id.ivprice).gone()
            requireView().findViewById<TextView>(R.id.tvMoods).setTextColor(resources.getColor(R.color.color_red))
            requireView().findViewById<TextView>(R.id.tvCreenPrice).setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.black))
            //为0是升序 1是降序
            if( requireView().findViewById<LinearLayout>(R.id.layout_moods).tag == 1){
                requireView().findViewById<LinearLayout>(R.id.layout_moods).tag = 0
                requireView().findViewById<ImageView>(R.id.ivMoods).setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("moods",0)
            }else{
                requireView().findViewById<ImageView>(R.id.ivMoods).setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                requireView().findViewById<LinearLayout>(R.id.layout_moods).tag = 1
                setListSort("moods",1)
            }
        }
    }
    override fun createObserver(){
        super.createObserver()
        // Each result finishes both the refresh and the load-more indicator, success or not, with
        // no-more-data left false. A failed result leaves the list as it was. isRefresh decides
        // whether the page replaces the list or is appended to it.
        mViewModel.mSearchLiveData.observe(this){
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(0,true,false)
            if (it.isSuccess){
                if (it.isRefresh){
                    mAdapter.setList(it.listData)
                }else{
                    mAdapter.addData(it.listData)
                }
            }

        }
        // The emitted value is the adapter position passed to addOrDelGoods. The row's flag is
        // flipped locally instead of reloading the list. The range check skips the update if the
        // list has been cleared or shortened meanwhile.
        mCollectViewModel.mIsCollectLiveData.observe(this){
            if (it < mAdapter.data.size){
                mAdapter.data[it].isCollect = !mAdapter.data[it].isCollect
                mAdapter.notifyItemChanged(it)
            }

        }
        // Each emission builds a new dialog holding the returned options. It is shown only when
        // fragmentManager is non-null, and its listener sends the commit back to
        // onSelectScreenListener.
        mViewModel.mScreenLiveData.observe(this){
            DialogScreen().apply {
                mScreenList = it
                this@SearchedFragment.fragmentManager?.let { it1 ->
                    show(it1,"")
                    setListener(this@SearchedFragment)
                }
            }
        }
    }
    /**
     * 筛选成功
     * @param specifications 属性
     * @param minPrice 最低价格
     * @param brandId 品牌id
     * @param categoryId 分类id
     * @param maxPrice 最高价格
     * */
    override fun onSelectScreenListener(
        specifications: MutableList<String>,
        minPrice: String,
        maxPrice: String,
        brandId: Int,
        categoryId: Int
    ) {
        // Applying a filter clears the sort highlight and the sort, so this request and later
        // pages send no sort or order.
        updateScreen()
        sort = ""
        order = ""
        this.specifications = specifications
        startPrice = minPrice
        endPrice = maxPrice
        this.specifications = specifications
        // Stored so that later pages reuse the dialog's brand and category instead of the argument
        // values.
        screenbrandId = brandId
        screencategoryId = categoryId
        page = 1
        limit = 10
        // A dialog value of 0 keeps the argument value: with brandId 0 from the dialog and
        // this.brandId 5, the request sends 5. The query restarts at page 1 with limit 10 and is
        // flagged with isScreen.
        mViewModel.getSearchData(if (brandId==0) { this.brandId } else {
            brandId }
            ,if(isNew==0){""}else{isNew.toString()},if (categoryId==0) { this.categoryId } else {
                categoryId }
            ,keyword, page,
            limit, minPrice, maxPrice, specifications, categoryIds,
            isScreen = true, isRelate = isRelate, sex = sex)
    }

    /**
     * Hides all three sort arrows and paints all three labels black. The headers' tags stay as
     * they are, so the next tap on a header continues its old direction.
     */
    private fun updateScreen(){
        requireView().findViewById<ImageView>(R.id.ivprice).gone()
        requireView().findViewById<ImageView>(R.id.ivSell).gone()
        requireView().findViewById<ImageView>(R.id.ivMoods).gone()
        requireView().findViewById<TextView>(R.id.tvCreenPrice).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.tvSell).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.tvMoods).setTextColor(resources.getColor(R.color.black))
    }
    /**
     * 设置排序信息
     * @param sort 排序字段
     * @param order 排序：0为升序asc，其他为降序desc
     * */
    fun setListSort(sort: String, order: Int) {
        // Sorting drops every filter choice, so this request and later pages carry only the sort.
        // The query restarts at page 1 with limit 10.
        specifications = mutableListOf()
        startPrice = ""
        endPrice = ""
        screenbrandId = 0
        screencategoryId = 0
        page = 1
        limit = 10
        this.sort = sort
        // Any order other than 0 maps to "desc", so 1 gives "desc".
        this.order = if (order == 0) "asc"  else  "desc"
        mViewModel.getSearchData(brandId,if(isNew==0){""}else{isNew.toString()}, categoryId,
             keyword,page, limit,
            categoryIds = categoryIds, sort = sort, order = this.order, isRelate = isRelate, sex = sex)

    }

    override fun onLoadMore( refreshLayout: RefreshLayout) {
        // The page number is raised before the call, so after the first page the next request asks
        // for page 2.
        page++
        mViewModel.getSearchData(
            if (screenbrandId==0) {
                brandId }
            else {
                screenbrandId },if(isNew==0){""}else{isNew.toString()},
            if (screencategoryId==0) { categoryId } else { screencategoryId },
            keyword, page, limit, startPrice, endPrice,
            specifications, categoryIds, sort, order, isRelate = isRelate, sex = sex
            )
    }

    override fun onRefresh( refreshLayout: RefreshLayout) {
        // Pull-to-refresh goes back to the base query: page 1, no sort, no filter, and no
        // highlighted header. limit keeps whatever value it had.
        page = 1
        sort = ""
        order = ""
        specifications = mutableListOf()
        startPrice = ""
        endPrice = ""
        screenbrandId = 0
        screencategoryId = 0
        updateScreen()
        mViewModel.getSearchData(
            brandId,if(isNew==0){""}else{isNew.toString()},
            categoryId, keyword, page, limit,
            categoryIds = categoryIds, sort = sort, order = order, isRelate = isRelate, sex = sex)
    }
}
