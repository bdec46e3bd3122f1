/*
 * Builds the home screen as one vertical list. Its rows come from the home data, and three footers
 * are added in order below them: a swipeable card stack, a cooperation link and a two-column grid
 * of guessed goods. HomeViewModel's result feeds the rows, the notice ticker, the banner and the
 * card stack. GuessGoodsViewModel pages the grid through the shared page and limit fields, and the
 * pull-to-refresh callbacks drive it. CollectViewModel serves both the card's like button and the
 * grid's collect icon, and posts back a grid row to flip.
 */
package com.garrovio.xiaomohe.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.weight.CardLayoutManager
import com.garrovio.xiaomohe.app.weight.LikeAndUnlikeAdapter
import com.garrovio.xiaomohe.app.weight.RenrenCardTouchHelper
import com.garrovio.xiaomohe.app.weight.banner.HomeBannerAdapter
import com.garrovio.xiaomohe.app.weight.dialog.NoticeDialog
import com.garrovio.xiaomohe.app.weight.notice.ScollTextView
import com.garrovio.xiaomohe.databinding.FragmentHomeBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import com.garrovio.xiaomohe.ui.fragment.childHidderChanged
import com.garrovio.xiaomohe.ui.fragment.home.bean.Related
import com.garrovio.xiaomohe.ui.fragment.home.bean.TopBannerBean
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.viewmodel.HomeViewModel
import com.garrovio.xiaomohe.viewmodel.state.GuessGoodsViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.demo.app.ext.openServiceWindow
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * The host reports tab visibility through childHidderChanged, and the SmartRefreshLayout calls
 * back through OnRefreshLoadMoreListener.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(),childHidderChanged,OnRefreshLoadMoreListener {
    lateinit var mAdapter: HomeAdapter
    lateinit var mHomeBanner: BannerViewPager<TopBannerBean, HomeBannerAdapter>
    var mData: List<Any> = arrayListOf()
    /**
     * Page size for every getGuessGoods call; the inherited page counter decides whether a grid
     * result replaces rows or appends them.
     */
    override var limit = 30
    private lateinit var homeCardInflate: View
    /**
     * Set once the prompt dialog has been shown, so later reloads from onResume, refresh or tab
     * changes don't show it again for this fragment instance.
     */
    var isPrompt = false
    /**
     * Set when the user closes the rlGoodDetail panel, so later home results don't show it again.
     */
    var isRed = false
    private val mGuessGoodsListViewModel: GuessGoodsViewModel by viewModels()
    /**
     * Created with the fragment rather than with its view, so its rows and collect flags survive a
     * rebuilt view; both collect paths index into its data.
     */
    private val mGoodsListAdapter = GoodsListAdapter()
    private val mCollectViewModel: CollectViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mHomeBanner = requireView().findViewById(R.id.home_top_banner)
        requireView().findViewById<SwipeRecyclerView>(R.id.homeRV).layoutManager = LinearLayoutManager(context)
        mAdapter = HomeAdapter()
        requireView().findViewById<SwipeRecyclerView>(R.id.homeRV).adapter = mAdapter
        // This request starts before addCard and createObserver observe mHomeUiStateLiveData;
        // LiveData still hands its latest value to observers that attach later.
        mViewModel.getHomeData()
        // Footers show in the order they are added: card stack, then cooperation link, then goods
        // grid.
        addCard()
        addCooperate()
        addfooter()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)

        // The first-open overlay stays only for a logged-out user on first open; its back button
        // clears the flag, so it stays hidden on later starts.
        if (CacheUtil.isLogin() || !CacheUtil.getFirstOpen()) requireView().findViewById<View>(R.id.layoutFirst).gone()
        requireView().findViewById<ImageView>(R.id.iv_first_back).setOnClickListener {
            CacheUtil.setFirstOpen(false)
            requireView().findViewById<View>(R.id.layoutFirst).gone()
        }
        requireView().findViewById<ImageView>(R.id.ivHomeCollect).setOnClickListener {
            // Does nothing when logged out.
            if (CacheUtil.isLogin()) nav().navigateAction(R.id.main_to_collect) }

        requireView().findViewById<TextView>(R.id.tvGoLogin).setOnClickListener { openLogin() }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rlGoodDetail).gone()
            isRed = true
        }
    }

    /**
     * The footer opens the VIP page for users who already have VIP and the payment page for
     * everyone else.
     */
    private fun addVip() {
        val vipInflate = View.inflate(requireContext(), R.layout.item_home_child_three, null)
        mAdapter.addFooterView(vipInflate)
        vipInflate.setOnClickListener {
            if (CacheUtil.isVip()) nav().navigateAction(R.id.main_to_vip) else nav().navigateAction(R.id.main_to_payvip)
        }
    }
    private fun addCooperate() {
        val cooperateInflate = View.inflate(requireContext(), R.layout.item_home_child_eight, null)
        mAdapter.addFooterView(cooperateInflate)
        cooperateInflate.setOnClickListener {
            // Opens the web view with a fixed title and the Constant.COOPERATE address.
            val bundle = bundleOf("title" to "合作/代理制度", "url" to Constant.COOPERATE)
            nav().navigateAction(R.id.action_to_webview, bundle)
        }
    }

    /**
     * Each successful home result replaces the card data with relatedList. RenrenCardTouchHelper
     * receives the same adapter.datas list, so swipes and the buttons act on the same cards. Both
     * buttons act on the last entry of that list and return at once when it is empty.
     */
    private fun addCard() {
        homeCardInflate = View.inflate(requireContext(), R.layout.item_home_card, null)
        mAdapter.addFooterView(homeCardInflate)

        val adapter = LikeAndUnlikeAdapter()
        mViewModel.mHomeUiStateLiveData.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.let { adapter.updateDatas(it.relatedList as MutableList<Related>) }
            }
        })
        val recy = homeCardInflate.findViewById<RecyclerView>(R.id.card_recycler)
        val btnLike = homeCardInflate.findViewById<Button>(R.id.card_right_btn)
        val btnDislike = homeCardInflate.findViewById<Button>(R.id.card_left_btn)
        val ivMore = homeCardInflate.findViewById<ImageView>(R.id.card_more_view)
        recy.adapter = adapter
        recy.layoutManager = CardLayoutManager(requireContext())
        val callBack = RenrenCardTouchHelper(adapter, adapter.datas, recy, homeCardInflate, requireContext())
        val itemTouchHelper = ItemTouchHelper(callBack)
        itemTouchHelper.attachToRecyclerView(recy)

        btnDislike.setOnClickListener { //不喜欢
            val model = adapter.datas.lastOrNull() ?: return@setOnClickListener
            // The unlike request goes out before the card is animated away to the left.
            mViewModel.unlike(model.id)
            callBack.toLeft()
        }
        btnLike.setOnClickListener {  //收藏

            // Passing false as the collect flag asks for an add. The position posted back is the
            // same goods' uncollected row in mGoodsListAdapter, or -1 when the guess list has none,
            // and the observer in addfooter flips only that row.
            val model = adapter.datas.lastOrNull() ?: return@setOnClickListener
            mCollectViewModel.addOrDelGoods(model.id,mGoodsListAdapter.data.indexOfFirst { it.id == model.id && !it.isCollect },false)
            callBack.toRight()
        }
        ivMore.setOnClickListener {  //查看更多
            val bundle = bundleOf("isRelate" to 1, "titleName" to "猜你喜欢")
            // isRelate 1 tells the search screen to list related goods under the given title.
            nav(it).navigateAction(R.id.action_to_searchEd, bundle)
        }
    }

    /**
     * Resets the page to 1 and asks for the first page before the grid exists; the grid observer
     * below fills it when the result arrives.
     */
    private fun addfooter() {
        page = 1
        mGuessGoodsListViewModel.getGuessGoods( page, limit)
        val footerInflate = View.inflate(requireContext(), R.layout.footer_goods_list, null)
        mAdapter.addFooterView(footerInflate)
        val rvGoodsList: RecyclerView? = footerInflate.findViewById(2131231727)
        // The safe call skips setup when the footer holds no view with that id.
        rvGoodsList?.init(GridLayoutManager(context, 2), mGoodsListAdapter, false)
        //收藏、取消收藏
        mGoodsListAdapter.setCollectClick { item, position ->
            mCollectViewModel.addOrDelGoods(item.id, position, item.isCollect)
        }
        // The posted value is a position in mGoodsListAdapter.data. The flag is flipped in place
        // and only that row is redrawn, with no list reload. The adapter outlives the view, so
        // one observer, added with the first view, serves every view.
        if (!mCollectViewModel.mIsCollectLiveData.hasObservers()) mCollectViewModel.mIsCollectLiveData.observe(this) {
            // Example: posting 3 while row 3 has isCollect false sets it to true and redraws only
            // row 3. The -1 the like button posts when no uncollected match exists is ignored.
            if (it >= 0 && mGoodsListAdapter.data.isNotEmpty()) {
                mGoodsListAdapter.data[it].isCollect = !mGoodsListAdapter.data[it].isCollect
                mGoodsListAdapter.notifyItemChanged(it)
            }
        }
        // Page 1 replaces the grid and later pages are added to it.
        mGuessGoodsListViewModel.mGoodsListLiveData.observe(viewLifecycleOwner){
            // The load-more spinner is stopped on every result, including the page 1 that
            // onRefresh requests.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            if (page == 1) mGoodsListAdapter.setList(it) else mGoodsListAdapter.addData(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The camera button opens the service window for logged-in users and the login screen
        // otherwise.
        requireView().findViewById<ImageView>(R.id.iv_camera).setOnClickListener {
            if (CacheUtil.isLogin()) openServiceWindow() else openLogin() }
        mViewModel.mHomeUiStateLiveData.observe(this, Observer { resultState ->
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (resultState.isSuccess) {
                val list = resultState.data
                if (null != list) {
                    if (!list.common.prompt.isNullOrEmpty() && !isPrompt) {
                        android.app.AlertDialog.Builder(context).setMessage(list.common.prompt).setPositiveButton("确认", null).show()
                        isPrompt = true
                    }
                    // The ticker shows notice titles only to logged-in users when notices exist;
                    // otherwise it is hidden.
                    if (list.noticeList.isNotEmpty() && CacheUtil.isLogin()) {
                        val data = ArrayList<String>()
                        list.noticeList.forEach { data.add(it.title) }
                        requireView().findViewById<ScollTextView>(R.id.home_notice).setData(data)
                        requireView().findViewById<ScollTextView>(R.id.home_notice)
                            .setOnItemClickListener { position, textView ->
                                val notice = list.noticeList[position]
                                // childType 1 shows the notice content in a dialog. Any other
                                // childType opens search with the notice title and a filter chosen
                                // by paramType.
                                if (notice.childType == 1) { NoticeDialog(notice.content).show(childFragmentManager,null) } else {
                                    val bundle = Bundle()
                                    bundle.putString("titleName", notice.title)
                                    when (notice.paramType) {
                                        1 -> {
                                            // Example: "12" puts categoryId 12; "3,5" puts
                                            // categoryIds [3, 5].
                                            if (!notice.valueIds.contains(","))
                                                bundle.putInt("categoryId", notice.valueIds.toInt())
                                            else {
                                                val categoryIds = arrayListOf<Int>()
                                                notice.valueIds.split(",").forEach { categoryIds.add(it.toInt()) }
                                                bundle.putIntegerArrayList("categoryIds", categoryIds)
                                            }
                                        }
                                        2 -> {
                                            // paramType 2 filters by one brand; any other value
                                            // opens search with only the title.
                                            bundle.putInt("brandId", notice.valueIds.toInt()) }
                                    }
                                    nav().navigateAction(R.id.action_to_searchEd, bundle)
                                }
                            }
                    } else { requireView().findViewById<ScollTextView>(R.id.home_notice).gone() }
                    // A redId of 0 leaves the panel as it is; otherwise the panel is shown and a
                    // tap opens the coupon page for that id.
                    if (list.common.redId != 0 && !isRed) {
                        requireView().findViewById<RelativeLayout>(R.id.rlGoodDetail).visible()
                        requireView().findViewById<RelativeLayout>(R.id.rlGoodDetail).setOnClickListener {
                            val bundle = bundleOf("id" to list.common.redId)
                            nav().navigateAction(R.id.main_to_home_coupon, bundle)
                        }
                    }
                     requireView().findViewById<TextView>(R.id.tv_home_search).text = list.common.searchText
                    //banner部分
                    mHomeBanner.setHolderCreator { HomeBannerAdapter() }
                        .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {
                            }
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }
                            override fun onPageSelected(position: Int) {
                                val title = requireView().findViewById<TextView>(R.id.item_home_banner_title)
                                title?.text = list.banner.top[position].name
                                val subTitle = requireView().findViewById<TextView>(R.id.item_home_banner_subTitle)
                                subTitle?.text = list.banner.top[position].content
                            }
                        }).create(list.banner.top)

                    // Row order comes from the order of these adds: an empty string first, then
                    // new goods, common.new, common.top only when it is not null, the banner, and
                    // then each topic. With top null and two topics the list has 6 rows; with top
                    // present it has 7.
                    val data = arrayListOf<Any>()
                    data.add("")
                    data.add(list.newGoodsList)
                    data.add(list.common.new)
                    if (list.common.top != null) data.add(list.common.top)
                    data.add(list.banner)
                    data.addAll(list.topicList)
                    mAdapter.setList(data)
                    // The card stack footer is shown only to logged-in users.
                    if (CacheUtil.isLogin()) homeCardInflate.visible() else homeCardInflate.gone()

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Home data reloads on every resume, and its observers redraw the rows, banner and cards.
        mViewModel.getHomeData()
    }

    override fun childHidderChanged(hidden: Boolean, index: Int) {
        // Only tab 0 is this screen; it reloads when it becomes visible and ignores being hidden.
        if (index == 0){
            if(!hidden) mViewModel.getHomeData() }
    }

    /**
     * Bound to the layout through setClick; the search box calls openSearchFragment.
     */
    inner class ProxyClick {
        //搜索框
        fun openSearchFragment() {
            nav().navigateAction(R.id.home_to_search)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raising page before the request makes the grid observer append the result instead of
        // replacing the list.
        page++
        mGuessGoodsListViewModel.getGuessGoods(page, limit)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page goes back to 1 before both requests, so the grid result replaces the list; the home
        // result's observer stops the refresh spinner.
        page = 1
        mViewModel.getHomeData()
        mGuessGoodsListViewModel.getGuessGoods(page, limit)
    }
}
