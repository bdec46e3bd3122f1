/*
 * Shows one shop's header and a two-column, paged goods grid, and lets the user search, sort and
 * filter within that shop. The shop id from the arguments is used for the header request and for
 * every goods query. The fragment keeps the current keyword, filters, sort field, order and page
 * in its own fields, so each later request (keyboard search, sort tap, filter dialog,
 * pull-to-refresh, load-more) resends the same query. Results arrive through the view model's
 * LiveData and either replace or extend the adapter's list. Collect actions go through a separate
 * CollectViewModel, whose results flip one item's flag or reload the shop header.
 */
package com.garrovio.xiaomohe.ui.fragment.shop

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.weight.DialogScreen
import com.garrovio.xiaomohe.app.weight.OnScreenCommit
import com.garrovio.xiaomohe.databinding.FragmentShopBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.ShopViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_shop.*
import me.hgj.jetpackmvvm.demo.app.ext.isCollectShopLiveData
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.setonFastClickener
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 生产商店
 */
class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>(), OnRefreshLoadMoreListener,
    OnScreenCommit {

    /**
     * Stays 0 when the arguments lack shopId; it is sent with every goods query and with the
     * follow toggle.
     */
    var mShopId: Int = 0                                   //商店id
    var mAdapter: GoodsListAdapter = GoodsListAdapter()
    val mCollectViewModel: CollectViewModel by viewModels()

    //当前排序字段和方向
    var sort = ""
    /**
     * Both stay empty until a sort header is tapped; setListSort stores the field name and turns 0
     * or 1 into asc or desc.
     */
    var order = ""
    //当前搜索词和筛选条件
    var keyword: String? = null
    /**
     * brandId and categoryId stay 0, and the prices stay empty, until the filter dialog reports a
     * choice through onSelectScreenListener.
     */
    var brandId = 0
    var categoryId = 0
    var startPrice = ""
    var endPrice = ""
    /**
     * Replaced as a whole by the list the filter dialog hands back.
     */
    var specifications: MutableList<String> = arrayListOf()

    override fun layoutId()= R.layout.fragment_shop

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        // Both requests need the shop id, so they run only when arguments exist; the first goods
        // query carries no keyword, filters or sort.
        arguments?.apply {
            mShopId=getInt("shopId",0)
            mViewModel.getShopInfo(mShopId)
            //shopid
            mViewModel.getSearchData(0,0,0,null,page,limit,shopId = mShopId)
        }

        iv_back.setOnClickListener { nav().navigateUp() }
        // Two columns per row.
        rvGoodsList.init(GridLayoutManager(context,2),mAdapter,true)
        smartRefresh.setOnRefreshLoadMoreListener(this)

        //监听键盘搜索
        editSearch.setOnEditorActionListener(object : android.widget.TextView.OnEditorActionListener {
            override fun onEditorAction(v: android.widget.TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
                // Only the keyboard's Go action starts a search; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    page = 1
                    limit = 10
                    // The keyword comes from the view model's edit-text LiveData, not from the
                    // view, and is kept for later pages and re-sorts.
                    keyword = mViewModel.mEditStringLiveData.value
                    //key 必须有商店id
                    mViewModel.getSearchData(
                        brandId,
                        0,
                        categoryId,
                        keyword,
                        page,
                        limit,
                        startPrice,
                        endPrice,
                        specifications,
                        sort,
                        order,
                        shopId = mShopId
                    )
                    return true
                }
                return false
            }
        })

        // 筛选布局
        layout_Screen.gone()
        //价格排序
        layout_price.setOnClickListener {
            // Only the tapped header shows its arrow and a red label; the other two arrows are
            // hidden and their labels turned black.
            ivSell.gone()
            ivMoods.gone()
            ivprice.visible()
            tvCreenPrice.setTextColor(resources.getColor(R.color.color_red))
            tvSell.setTextColor(resources.getColor(R.color.black))
            tvMoods.setTextColor(resources.getColor(R.color.black))
            // The tag starts unset, so it is not 1: the first tap sorts descending and stores 1,
            // and the next tap sorts ascending and stores 0. Each header keeps its own tag, so
            // returning to a header continues from its last direction.
            if(layout_price.getTag()==1){
                layout_price.setTag(0)
                ivprice.setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("retail_price",0)
            }else{
                layout_price.setTag(1)
                ivprice.setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                setListSort("retail_price",1)
            }
        }
        //销量
        layout_sell.setOnClickListener {
            ivSell.visible()
            ivMoods.gone()
            ivprice.gone()
            tvSell.setTextColor(resources.getColor(R.color.color_red))
            tvCreenPrice.setTextColor(resources.getColor(R.color.black))
            tvMoods.setTextColor(resources.getColor(R.color.black))
            // Same toggle as the price header, on the sale field.
            if(layout_sell.getTag()==1){
                layout_sell.setTag(0)
                ivSell.setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("sale",0)
            }else{
                layout_sell.setTag(1)
                ivSell.setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                setListSort("sale",1)
            }

        }
        //人气
        layout_moods.setOnClickListener {
            //点击人气
            ivSell.gone()
            ivMoods.visible()
            ivprice.gone()
            tvMoods.setTextColor(resources.getColor(R.color.color_red))
            tvCreenPrice.setTextColor(resources.getColor(R.color.black))
            tvSell.setTextColor(resources.getColor(R.color.black))
            // Same toggle as the price header, on the moods field.
            if(layout_moods.getTag()==1){
                layout_moods.setTag(0)
                ivMoods.setImageDrawable(resources.getDrawable(R.drawable.icon_sortasc))
                setListSort("moods",0)
            }else{
                ivMoods.setImageDrawable(resources.getDrawable(R.drawable.icon_sortdesc))
                layout_moods.setTag(1)
                setListSort("moods",1)
            }
        }

        //跳转店铺详情
        tvShopName.setonFastClickener {
            // Nothing happens until the shop info has loaded; the loaded object is passed as a
            // Serializable to the shop info screen.
            mViewModel.mShopInfoLiveData.value?.let {
                val args = Bundle().apply { putSerializable("shopdata", it)
                }
                nav().navigateAction(R.id.shop_to_info, args)
            }
        }
        // Same navigation as tapping the shop name.
        ivShopPic.setonFastClickener {
            mViewModel.mShopInfoLiveData.value?.let {
                val args = Bundle().apply { putSerializable("shopdata", it)
                }
                nav().navigateAction(R.id.shop_to_info, args)
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Each shop info emission redraws the header. The follow button's background and label
        // depend on isAttention, and that flag is also posted to the shared isCollectShopLiveData.
        mViewModel.mShopInfoLiveData.observe(this, Observer {
            initImage(it.picUrl, requireContext(), ivShopPic)
            tvShopGoodsNum.setText(it.goodsCount.toString())
            tvNewGoodsNum.setText(it.goodsNewCount.toString())
            tvShopName.setText(it.name)
            //是否关注
            tvShopCollect.background = requireContext().getDrawable(if (!it.isAttention) R.drawable.bg_black_solid_radius5 else R.drawable.bg_solid_gray97_radius8)
            tvShopCollect.text = if (it.isAttention) "已关注" else "关注"
            //通知更新 shop page
            isCollectShopLiveData.postValue(it.isAttention)
        })
        mViewModel.mSearchLiveData.observe(this, Observer {
            //请求完成
            if (it.isSuccess) {
                //第一页
                if (page == 1 && it.isRefresh) {
                    // A successful result replaces the list only when page is 1 and the result is
                    // flagged as a refresh; every other successful result is appended.
                    mAdapter.setList(it.listData)
                    smartRefresh.finishRefresh()
                } else {
                    //判断是否还有下一页数据没有的话 显示没有更多数据
                    if (it.isEmpty) smartRefresh.finishLoadMoreWithNoMoreData()
                    // When isEmpty is set, the footer switches to no-more-data before the items
                    // are appended.
                    mAdapter.addData(it.listData)
                    smartRefresh.finishLoadMore()
                }
            } else {
                // A failed request ends its spinner, and page goes back to the pages the list
                // holds, so the next load-more asks for the failed page again.
                smartRefresh.finishRefresh(false)
                smartRefresh.finishLoadMore(false)
                // For example, with 30 items loaded and limit 10, a failed page 4 gives (30 + 9) /
                // 10 = 3, so the next load-more asks for page 4 again.
                page = (mAdapter.data.size + limit - 1) / limit
            }
        })
        //刷新用户是喜欢当前商品
        mCollectViewModel.mIsCollectLiveData.observe(this, Observer {
            // Each emitted Int is treated as an adapter position. The size check skips positions
            // that are no longer in the list, and the item's flag is flipped in place instead of
            // reloading the list.
            if (mAdapter.data.size > it) {
                mAdapter.data[it].isCollect=!mAdapter.data[it].isCollect
                mAdapter.notifyItemChanged(it)
            }
        })

        //是否收藏当前商店
        mCollectViewModel.mCollectShopLiveData.observe(this, Observer {
            //刷新页面
            mViewModel.getShopInfo(mShopId)
        })

        // The goods id, the row position and the item's current isCollect state are passed
        // together.
        mAdapter.setCollectClick {
            collectData, position ->
            mCollectViewModel.addOrDelGoods(mAdapter.data[position].id,position,collectData.isCollect)
        }

        //点击关注店铺
        tvShopCollect.setOnClickListener {
            // The second argument is 0 on every tap; the result arrives on mCollectShopLiveData,
            // which reloads the header so the button shows the new state.
            mCollectViewModel.addOrDelShop(mShopId,0)
        }
        // Each emission opens a new DialogScreen filled with the list, and nothing opens if
        // fragmentManager is null. The fragment registers itself, so choices come back through
        // onSelectScreenListener.
        mViewModel.mScreenLiveData.observe(this, Observer { list ->
            //弹出筛选弹窗
            this.fragmentManager?.let { manager ->
                val dialog = DialogScreen()
                dialog.mScreenList=list
                dialog.show(manager,"")
                dialog.setListener(this@ShopFragment)
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and the current keyword, filters, sort and order
        // are resent so appended items come from the same query.
        page++
        //拿到条件在加载
        mViewModel.getSearchData(brandId,0,categoryId,keyword,page,limit,startPrice,endPrice,specifications,sort,order,mShopId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh keeps every filter and sort and only resets the page, so its result replaces the
        // list.
        page = 1
        mViewModel.getSearchData(brandId,0,categoryId,keyword,page,limit,startPrice,endPrice,specifications,sort,order,mShopId)
    }

    /**
     * order arrives as 0 or 1 from the header taps; page and limit are reset so the sorted result
     * starts again from the first page.
     */
    fun setListSort(sort:String,order:Int) {
        page = 1
        limit = 10
        this.sort = sort
        this.order = if (order==0) "asc" else "desc"
        // For example, setListSort("sale", 1) requests sale desc on page 1 with 10 items, together
        // with the current keyword and filters.
        mViewModel.getSearchData(brandId,0,categoryId,keyword,1,10,startPrice,endPrice,specifications,sort,this.order,mShopId)
    }

    override fun onSelectScreenListener(
        specifications: MutableList<String>,
        minPrice: String,
        maxPrice: String,
        brandId: Int,
        categoryId: Int
    ) {
        // The dialog's choices replace the stored filters so that load-more and refresh repeat
        // them; keyword, sort and order stay as they were.
        this.brandId = brandId
        this.categoryId = categoryId
        this.startPrice = minPrice
        this.endPrice = maxPrice
        this.specifications = specifications
        page = 1
        mViewModel.getSearchData(
            brandId,
            0,
            categoryId,
            keyword,
            startPrice = minPrice,
            endPrice = maxPrice,
            specifications = specifications,
            sort = sort,
            order = order,
            shopId = mShopId
        )
    }

}
