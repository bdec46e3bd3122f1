/*
 * Shows one product's detail page and lets the user pick a SKU, add it to the cart or buy it. The
 * goods id and activity flag come from the arguments, and mViewModel loads the detail bean. Its
 * result fills a three-row list, the image or video banner, the collect state and an optional
 * activity countdown. The SKU model (mUiData and product) is built lazily from the last successful
 * bean by initData. showPop turns it into a SelectSkuDialog, which calls back through the listener
 * methods at the bottom. Those callbacks record the chosen product id, type and number, then
 * navigate to the order page or ask the view model to add to the cart.
 */
package com.garrovio.xiaomohe.ui.fragment.shop

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.google.android.material.appbar.AppBarLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.checkIsEmpty
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.initDataTwo
import com.garrovio.xiaomohe.app.ext.showError
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.app.utils.TopSmoothScroller
import com.garrovio.xiaomohe.app.utils.transToTimeStamp
import com.garrovio.xiaomohe.app.weight.MaxImageView
import com.garrovio.xiaomohe.app.weight.dialog.SelectSkuDialog
import com.garrovio.xiaomohe.app.weight.indicator.NumIndicator
import com.garrovio.xiaomohe.data.Sku.BaseSkuModel
import com.garrovio.xiaomohe.data.Sku.ItemClickListener
import com.garrovio.xiaomohe.data.Sku.ProductModel
import com.garrovio.xiaomohe.data.Sku.SkuAdapter
import com.garrovio.xiaomohe.data.Sku.SkuUtil
import com.garrovio.xiaomohe.data.Sku.UiData
import com.garrovio.xiaomohe.data.model.DataVideoBean
import com.garrovio.xiaomohe.databinding.FragmentGoodsDetailsBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter
import com.garrovio.xiaomohe.ui.adapter.MultipleTypesAdapter
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.GoodsDetailsAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Activity
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean
import com.garrovio.xiaomohe.ui.fragment.shop.viewmodel.GoodsDetailViewModel
import com.garrovio.xiaomohe.viewmodel.state.GuessGoodsViewModel
import com.kingja.loadsir.core.LoadService
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.fragment_goods_details.*
import me.hgj.jetpackmvvm.demo.app.ext.isCollectShopLiveData
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.demo.app.ext.openServiceWindow
import me.hgj.jetpackmvvm.demo.app.ext.showAddCartLiveData
import me.hgj.jetpackmvvm.demo.app.ext.userSizeLiveData
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.setonFastClickener
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class GoodsDetailsFragment : BaseFragment<GoodsDetailViewModel, FragmentGoodsDetailsBinding>(),
    SelectSkuDialog.OnItemClickListener {
    /**
     * Goods id read from the "GoodsId" argument in initView and sent with every detail, collect,
     * cart and order request.
     */
    var mGoodsId = 0

    /**
     * Read from the "isActivity" argument and passed on each detail load.
     */
    var mIsActivity = false

    /**
     * True while the header is partly transparent: set on every partly scrolled offset and cleared
     * on the first fully collapsed offset. The collapsed branch therefore runs once per collapse.
     */
    var mAlpha = false

    /**
     * Kept so smoothMoveToPosition can start a scroller on the same manager that rvGoodsList uses.
     */
    var mManager: LinearLayoutManager? = null

    /**
     * Only one countdown runs at a time: toTimer cancels the previous timer before starting a new
     * one.
     */
    var countDownTimer: CountDownTimer? = null

    var player: JzvdStd? = null

    private var mShouldScroll = false

    private var mToPosition = 0

    /**
     * Holds three rows built from the same bean, plus the guess-goods footer added in addFooter.
     */
    var mAdapter = GoodsDetailsAdapter()

    var mAdapterData: MutableList<GoodsDetailsBean> = ArrayList()

    /**
     * Stays null until initData runs. Once set, showPop reuses it and the bottom sheet it stores.
     */
    var mUiData: UiData? = null

    var product: ProductModel? = null

    /**
     * Id of the chosen product: set by the dialog OK callback or the user-size result, and cleared
     * back to "" on reset.
     */
    var mProductId: String = ""

    /**
     * 1 while no product is chosen and 2 once one is, as onClickOKPop and the user-size observer
     * set it.
     */
    var mProductType: Int = 1

    /**
     * Quantity last confirmed in the dialog; onClickCancel puts it back to 0.
     */
    var mNumber: Int = 0

    private val mGuessGoodsListViewModel: GuessGoodsViewModel by viewModels()

    private val mGoodsListAdapter = GoodsListAdapter()

    /**
     * Passed to each new SelectSkuDialog. It is true after a user size arrives and is reset by the
     * cancel callbacks.
     */
    var isSelectSize = false;

    private val mCollectViewModel: CollectViewModel by viewModels()

    /**
     * Assigned in initView before any loading call. Its retry block and the observers rely on it
     * being set.
     */
    private lateinit var loadsir: LoadService<Any>

    var wangyiMessage: UnreadCountChangeListener? = null

    var mIsHide: Boolean = false

    /**
     * Keeps mIsHide in step with the fragment's hidden state whenever the fragment is shown or
     * hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mIsHide = hidden
        Log.i("onHiddenChanged: ", "ishidder$hidden")
    }

    /**
     * Reads the arguments and wires the header fade, the list, its scroll tabs, video mute and the
     * back key. The first data request is left to lazyLoadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            mGoodsId = it.getInt("GoodsId")
            mIsActivity = it.getBoolean("isActivity")
        }
        iv_back.setOnClickListener {
            nav().navigateUp()
        }
        // The retry block shows loading again and reloads the details with false as the third
        // argument.
        loadsir = loadServiceInit(coordinator_layout) {
            loadsir.showLoading()
            mViewModel.getGoodsDetails(mGoodsId, mIsActivity, false)
        }
        // Fades the top bar from clear to white as the app bar collapses. For example, with a
        // scroll range of 400 and an offset of -200, percent is 200 / 400 * 255 = 127.5, so the
        // alpha is 127. Offsets beyond the range are ignored.
        mAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout!!.totalScrollRange
            val currentPositionY = Math.abs(verticalOffset)
            // Failures while updating the header views are swallowed, so an offset change never
            // crashes the page.
            if (currentPositionY <= totalScrollRange) {
                try {
                    // Fully collapsed while still translucent: switches to the solid back icon and
                    // an opaque white bar (percent 255), then clears mAlpha so this runs once.
                    if (currentPositionY >= totalScrollRange && mAlpha) {
                        iv_back.setImageResource(R.drawable.icon_arrow_back)
                        mAlpha = false
                        val percent: Float = currentPositionY.toFloat() / totalScrollRange * 255
                        topLayout?.setBackgroundColor(
                            Color.argb(
                                percent.toInt(),
                                255,
                                255,
                                255
                            )
                        )
                        tvDetails.alpha = percent
                        tvGoods.alpha = percent
                        tvLike.alpha = percent
                        ivGoodsBottom.alpha = percent
                    }
                    // Any partial collapse uses the translucent back icon and marks mAlpha, so the
                    // next full collapse runs the branch above again.
                    if (currentPositionY < totalScrollRange) {
                        iv_back?.setImageResource(R.drawable.icon_goods_alpha_back)
                        mAlpha = true
                        val percent: Float = currentPositionY.toFloat() / totalScrollRange * 255
                        topLayout?.setBackgroundColor(
                            Color.argb(
                                percent.toInt(),
                                255,
                                255,
                                255
                            )
                        )
                        tvDetails.alpha = percent
                        tvGoods.alpha = percent
                        tvLike.alpha = percent
                        ivGoodsBottom.alpha = percent
                    }
                }catch (e:Exception){}
            }

        })
        // The same manager instance is kept in mManager so that tab taps can smooth-scroll this
        // list.
        mManager = LinearLayoutManager(context)
        rvGoodsList.init(mManager!!, mAdapter, true)
        // Registers the child views whose clicks reach the item-child listener set up in
        // createObserver.
        mAdapter.addChildClickViewIds(R.id.layout_sku)
        mAdapter.addChildClickViewIds(R.id.tvAddCollect)
        mAdapter.addChildClickViewIds(R.id.ivInShop)
        mAdapter.addChildClickViewIds(R.id.layoutShop)
        mAdapter.addChildClickViewIds(R.id.tvUserVipBtn)
        // Moves the tab underline to match the first visible row.
        rvGoodsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only acts when a child is attached. The first child's adapter position picks the
                // tab.
                if (recyclerView.childCount > 0) {
                    try {
                        val firstChildParams =
                            recyclerView.getChildAt(0)!!.layoutParams as RecyclerView.LayoutParams
                        val currentPosition = firstChildParams.viewAdapterPosition
                        // Row 0 is the goods tab, rows 1 and 2 are the details tab, and anything
                        // else (the footer, or NO_POSITION = -1) is the like tab.
                        when (currentPosition) {
                            0 -> {
                                ivGoodsBottom.visible()
                                ivDetailsBottom.gone()
                                ivLikeBottom.gone()
                            }
                            1, 2 -> {
                                ivGoodsBottom.gone()
                                ivDetailsBottom.visible()
                                ivLikeBottom.gone()
                            }
                            else -> {
                                ivGoodsBottom.gone()
                                ivDetailsBottom.gone()
                                ivLikeBottom.visible()
                            }
                        }
                        Log.e("=====currentPosition", "" + currentPosition)
                    }catch (e: Exception){}

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Mutes each GSY player as soon as it reports a successful init.
        GSYVideoManager.instance().setPlayerInitSuccessListener { _, _ ->
            GSYVideoManager.instance().isNeedMute = true
        }
        // The footer must be attached before data arrives so the guess-goods grid sits after the
        // three detail rows.
        addFooter()

        //监听返回键
        val callback = object : OnBackPressedCallback(true) {
            // A full-screen video takes the back press first and is returned to its window.
            // Otherwise the page navigates up.
            override fun handleOnBackPressed() {
                if (GSYVideoManager.isFullState(requireActivity())) {
                    GSYVideoManager.backFromWindowFull(requireContext())
                } else {
                    nav().navigateUp()
                }
            }

        }
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Inflates the footer and places a two-column grid for guessed goods inside it. A collect tap
     * sends the item id, its index and its current flag to mCollectViewModel.
     */
    private fun addFooter() {
        val footerView: View = View.inflate(requireContext(), R.layout.footer_goods_list, null)
        mAdapter.addFooterView(footerView)
        footerView.findViewById<RecyclerView>(R.id.rvGuessGoodsList)?.init(
            GridLayoutManager(
                context,
                2
            ), mGoodsListAdapter, false
        )
        // The index passed here comes back through mIsCollectLiveData, where that item's flag is
        // flipped.
        mGoodsListAdapter.setCollectClick { it, i ->
            mCollectViewModel.addOrDelGoods(it.id, i, it.isCollect)
        }
    }

    /**
     * Shows the loading state and requests the details with two arguments, unlike the retry and
     * refresh calls, which pass false.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoading()
        mViewModel.getGoodsDetails(mGoodsId, mIsActivity)
    }

    /**
     * Connects every LiveData and click to the list, the banner, the dialog and the bottom bar.
     */
    override fun createObserver() {
        super.createObserver()
        // A shop follow change from elsewhere updates the shop on row 0 only, and only once the
        // list has rows.
        isCollectShopLiveData.observe(this, {
            if (mAdapter.data.isNotEmpty()) {
                if (it) {
                    mAdapter.data[0].shop.isAttention = true
                    mAdapter.notifyItemChanged(0)
                } else {
                    mAdapter.data[0].shop.isAttention = false
                    mAdapter.notifyItemChanged(0)
                }
            }
        })
        // Item clicks: the SKU row opens the picker, and the shop parts open the shop page with
        // that row's shop id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_sku -> {
                    showPop()
                }
                R.id.tvAddCollect -> {
                    mCollectViewModel.addOrDelShop(mAdapter.data[position].shop.id, 0)
                }
                // Each row holds the same bean, so any position gives the same shop id.
                R.id.layoutShop, R.id.ivInShop, 2131231305 -> {
                    val bundle = Bundle()
                    bundle.putInt("shopId", mAdapter.data[position].shop.id)
                    nav().navigateAction(R.id.goodsDetails_to_Shop, bundle)
                }
                // A logged-in VIP goes to the VIP center, a logged-in non-VIP to the VIP payment
                // page, and anyone else to login.
                R.id.tvUserVipBtn -> {
                    if (CacheUtil.isLogin()) {
                        if (CacheUtil.isVip()) {
                            nav().navigateAction(R.id.goodsdetails_to_vipCenter)
                        } else {
                            nav().navigateAction(R.id.goodsdetails_to_PayVip)
                        }
                    } else {
                        openLogin()
                    }
                }
            }
        }
        // A failure shows the error page. A success replaces the list, starts the timer, updates
        // the collect UI and rebuilds the banner.
        mViewModel.mGoodsDetailsLiveData.observe(this, Observer {
            if (it.isSuccess) {
                loadsir.showSuccess()
                // A success with null data still switches to the content page but changes nothing
                // on it.
                it.data?.let { it ->
                    mAdapterData.clear()
                    // The same bean is added three times, giving rows 0 to 2 that the tab scroll
                    // positions and the scroll listener refer to.
                    mAdapterData.add(it)
                    mAdapterData.add(it)
                    mAdapterData.add(it)
                    mAdapter.setList(mAdapterData)
                    // The countdown starts only when the bean carries an activity.
                    it.activity?.let { it -> toTimer(it) }
                    // userHasCollect 0 means not collected. Any other value shows the collected
                    // label and the filled icon.
                    tvAddCollect.text = if (it.userHasCollect == 0) "收藏" else "已收藏"
                    ivGoodsCollect.setImageDrawable(
                        if (it.userHasCollect == 0) resources.getDrawable(R.drawable.icon_like_notfill) else resources.getDrawable(
                            R.drawable.icon_like_fill
                        )
                    )
                    val list = arrayListOf<DataVideoBean>()

                    // The video page is offered only on API 23 and above, and always ahead of the
                    // gallery images: type 1 for video, 0 for images.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!it.info.videoUrl.isNullOrEmpty()) {
                            list.add(DataVideoBean(it.info.videoUrl,1))
                        }
                    }
                    // Each gallery image becomes one type-0 page after the optional video.
                    it.info.gallery.forEach(){
                        list.add(DataVideoBean(it, 0))
                    }
                    // The multi-type adapter is used only when a video page exists. Otherwise a
                    // plain image adapter shows the gallery.
                    mBannerGoods.addBannerLifecycleObserver(this) //添加生命周期观察者
                        .setAdapter(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !it.info.videoUrl.isNullOrEmpty()) {
                        MultipleTypesAdapter(requireActivity(),list)
                    } else {
                        // Glide skips both the memory and disk caches here, so each bind loads the
                        // image again.
                        object : BannerImageAdapter<String>(it.info.gallery) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: String?,
                                position: Int,
                                size: Int
                            ) {
                                Log.i("glide加载", "onBindView: ")
                                Glide.with(requireContext())
                                    .load(data)
                                    .skipMemoryCache(true) //跳过内存缓存
                                    .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存硬盘
                                    .into(holder!!.imageView)
                            }
                        }
                    }).setIndicator(NumIndicator(requireContext())).setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                        .addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                if (position == 0) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    }
                                }
                            }

                            override fun onPageSelected(position: Int) {}
                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                        .setOnBannerListener(OnBannerListener<Any?> { data, position ->
                            //图片点击事件
                            if (it.info.videoUrl.length > 0){
                                // When the video takes page 0, every image page sits one place
                                // later, so the position is shifted down by one. For example,
                                // tapping page 2 opens gallery image 1.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                    MaxImageView.maxImageView(context, it.info.gallery, position -1)
                                }else{
                                    MaxImageView.maxImageView(context, it.info.gallery, position)
                                }
                            }else{
                                MaxImageView.maxImageView(context, it.info.gallery, position)
                            }

                        })
                        .setIndicator(CircleIndicator(context))
                        .start()
                }
            } else {
                // The error text from the response is shown on the error page.
                loadsir.showError(it.errorMsg)
            }
        })
        layout_go_shopcar.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isSingle", true)
            nav().navigateAction(R.id.goodsDetails_to_shopCar, bundle)
        }

        // Both buttons open the same picker. The posted flag tells listeners whether this is
        // add-to-cart (true) or buy-now (false).
        tvADdShopCar.setonFastClickener {
            showPop()
            showAddCartLiveData.postValue(true)
        }
        tvGoPay.setonFastClickener {
            showPop()
            showAddCartLiveData.postValue(false)
        }
        // The tab scroll targets match the row layout: goods at 0, details at 2, and the footer as
        // the last item.
        tvGoods.setonFastClickener {
            smoothMoveToPosition(rvGoodsList, 0)
        }
        tvDetails.setonFastClickener {
            smoothMoveToPosition(rvGoodsList, 2)
        }
        tvLike.setonFastClickener {
            smoothMoveToPosition(rvGoodsList, mAdapter.itemCount - 1)
        }
        // The service window opens only after details have loaded, and only for a logged-in user;
        // otherwise login is opened.
        layout_service.setonFastClickener {
            var state = mViewModel.mGoodsDetailsLiveData.value
            state?.data?.let {
                if (CacheUtil.isLogin()) {
                    openServiceWindow(it)
                } else {
                    openLogin()
                }
            }

        }
        // Collecting works only after a successful load. It adds when userHasCollect is 0 and
        // deletes otherwise.
        layoutCollect.setonFastClickener {
            var state = mViewModel.mGoodsDetailsLiveData.value
            if (state != null && state.isSuccess) {
                if (state.data!!.userHasCollect == 0) {
                    mViewModel.addGoodsCollect(mGoodsId)
                } else {
                    mViewModel.deleteGoodsCollect(mGoodsId)
                }
            }

        }
        // Any collect change reloads the details, so the label and icon come from the server's new
        // userHasCollect.
        mViewModel.mGoodsIsCollect.observe(this, Observer { mViewModel.getGoodsDetails(mGoodsId, mIsActivity, false) })
        // Guessed goods are requested once per observer setup, and the reply fills the footer
        // grid.
        mGuessGoodsListViewModel.getGuessGoods()
        mGuessGoodsListViewModel.mGoodsListLiveData.observe(this, Observer {
            mGoodsListAdapter.setList(it)
        })
        // The emitted index picks the row whose shop follow flag is flipped.
        mCollectViewModel.mCollectShopLiveData.observe(this, Observer {
            if (mAdapter.data.isNotEmpty()) {
                mAdapter.data[it].shop.isAttention = !mAdapter.data[it].shop.isAttention
                mAdapter.notifyItemChanged(it)
            }
        })
        // The emitted index is the footer item passed to addOrDelGoods, and its collect flag is
        // flipped.
        mCollectViewModel.mIsCollectLiveData.observe(this, Observer {
            if (mGoodsListAdapter.data.isNotEmpty()) {
                mGoodsListAdapter.data[it].isCollect = !mGoodsListAdapter.data[it].isCollect
                mGoodsListAdapter.notifyItemChanged(it)
            }
        })
        // A chosen user size is handled only while this page is visible and its details are
        // loaded. It becomes the product id with type 2 and size mode on.
        userSizeLiveData.observe(this, Observer {
            if (!isHidden) {
                val data = mViewModel.mGoodsDetailsLiveData.value?.data
                // The SKU model is rebuilt from the loaded bean before the picker is shown again.
                data?.let { it1 ->
                    mProductId = it.id.toString()
                    mProductType = 2
                    isSelectSize = true
                    Log.i("重新加载", "createObserver: ")
                    //更新数据
                    initData(it1)
                    showPop()
                }
            }
        })
    }

    /**
     * Counts down from now to the activity end time and shows hours, minutes and seconds, each
     * padded to two digits.
     */
    fun toTimer(activity: Activity) {
        var endTime = activity.endTime
        var time = endTime.transToTimeStamp()
        var mCurrentTime = (System.currentTimeMillis())
        // If the end time has passed, this is zero or negative, and CountDownTimer then calls
        // onFinish right away on start.
        var newtime = time - mCurrentTime
        layout_activity.visible()
        countDownTimer?.cancel()
        // Ticks every second. Hours are not capped, so 100 or more hours show three digits.
        countDownTimer = object : CountDownTimer(newtime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 3,725,000 ms left: hour = 1, the remaining 125,000 ms give min = 2, and the
                // last 5,000 ms give s = 5, which shows as 01:02:05.
                val hour = millisUntilFinished / (1000 * 60 * 60)
                val min = (millisUntilFinished - hour * (1000 * 60 * 60)) / (1000 * 60)
                val s = (millisUntilFinished - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000
                tvGoodsActivityHour.text =
                    if (hour.toString().length < 2) {
                        "0$hour"
                    } else {
                        hour.toString()
                    }
                tvGoodsActivityMin.text = if (min.toString().length < 2) {
                    "0$min"
                } else {
                    min.toString()
                }
                tvGoodsActivitySecond.text = if (s.toString().length < 2) {
                    "0$s"
                } else {
                    s.toString()
                }
            }

            //计时结束调用
            override fun onFinish() {
                // When time runs out, the activity bar is swapped for the common one.
                layout_activity.gone()
                layout_common.visible()
            }
        }.start()

    }

    /**
     * Starts a TopSmoothScroller on mManager, so the target row ends up at the top rather than
     * just coming into view. The list argument is not read.
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val topSmoothScroller = TopSmoothScroller(requireContext())
        topSmoothScroller.targetPosition = position
        mManager?.startSmoothScroll(topSmoothScroller)
    }

    /**
     * Builds mUiData and product from the bean. The attributes come from specificationList, and
     * the stock map is keyed by member ids taken from each entry in productList.
     */
    private fun initData(skuModels: GoodsDetailsBean) {
        mUiData = UiData()
        mUiData?.setAuthisoty(skuModels.isAuthority)
        product = ProductModel()
        var base = BaseSkuModel()
        // The default price is the activity price when an activity exists, otherwise the retail
        // price. Its stock is fixed at 1000.
        base.price =
            if (skuModels.activity == null) skuModels.info.retailPrice else skuModels.info.activityPrice
        base.picture = skuModels.info.picUrl
        base.stock = 1000
        mUiData?.let { it.setBaseSkuModel(base) }
        // 10, or the longest value list when longer, so that no two specifications share a member id.
        val step = maxOf(10, skuModels.specificationList.maxOfOrNull { it.valueList.size } ?: 0)
        // Attribute i and its header name are added at index i. The loop stops at the first spec
        // for which checkIsEmpty is true, leaving later specs out.
        for (i in 0 until skuModels.specificationList.size) {
            var model = ProductModel.AttributesEntity()//属性
            if (checkIsEmpty(skuModels, i)) {
                break
            } else {
                // Each attribute takes its name from the goods info name. The spec's own name goes
                // into projecttype below.
                model.setName(skuModels.info.name)
            }
            for (b in 0 until skuModels.specificationList[i].valueList.size) {
                // Member ids are step * i + (b + 1). With step 10, the first value of spec 0 gets 1,
                // and the third value of spec 1 gets 13. This formula must stay in step with the key
                // built from a + 1 + j * step below.
                model.attributeMembers.add(
                    b,
                    ProductModel.AttributesEntity.AttributeMembersEntity(
                        i,
                        step * i + (b + 1),
                        skuModels.specificationList[i].valueList[b].value
                    )
                )
            }
            // Added at index i, so this depends on every earlier spec having been added. The break
            // above keeps that true.
            product!!.attributes.add(i, model)
            mUiData!!.projecttype.add(i, skuModels.specificationList[i].name)

        }
        // Each product turns its chosen value strings into a member-id key for the stock map.
        for (i in 0 until skuModels.productList.size) {
            var specifications = ArrayList<String>()
            var productSelect = skuModels.productList[i].specifications
            // Empty strings are dropped first, so j counts only the non-empty values, and the j-th
            // value is matched against spec j.
            for (s in productSelect.indices) {
                if (productSelect[s].length > 0) {
                    specifications.add(productSelect[s])
                }
            }
            val loop = StringBuilder()
            Log.i("testdata长度", "initData: ${specifications.size}")
            for (j in specifications.indices) {
                // Values beyond the number of specs are skipped. A value that matches no entry of
                // its spec adds nothing to the key.
                if (skuModels.specificationList.size > j) {
                    for (a in 0 until skuModels.specificationList[j].valueList.size) {
                        if (TextUtils.equals(
                                specifications[j],
                                skuModels.specificationList[j].valueList[a].value
                            )
                        ) {
                            // Each matched value adds the same id the attribute member got above,
                            // followed by ";". With step 10, a product picking value 0 of spec 0
                            // and value 2 of spec 1 builds "1;13;".
                            loop.append("${a + 1 + j * step};")
                        }
                    }
                }
            }
            // Products with no matched value get no stock entry. A repeated key replaces the
            // earlier entry.
            if (loop.length > 0) {
                // Drops the trailing ";", so "1;13;" becomes the key "1;13".
                val skuKey = loop.substring(0, loop.length - 1)
                val baseSkuModel = BaseSkuModel()
                baseSkuModel.price = skuModels.productList[i].price
                baseSkuModel.formatNum = skuModels.productList[i].id.toString()
                baseSkuModel.stock = skuModels.productList[i].number
                baseSkuModel.picture = skuModels.productList[i].url
                product?.productStocks?.put(skuKey, baseSkuModel)
            }
        }
        Log.e("---testda", "$product")
    }

    /**
     * Shows the SKU bottom sheet, or dismisses it if it is already added. The model is built from
     * the last successful bean if needed, and nothing happens while none exists.
     */
    private fun showPop() {
        if (mUiData == null) {
            var uiState = mViewModel.mGoodsDetailsLiveData.value
            if (uiState != null && uiState.isSuccess) {
                initData(uiState.data!!)
            }
        }
        // The adapters and the dialog are built only once per mUiData. Later calls reuse the
        // stored dialog.
        mUiData?.let { mUiData ->
            if (mUiData.getmBottomSheetDialog() == null) {
                mUiData.selectedEntities.clear()
                mUiData.adapters.clear()
                // One SkuAdapter per attribute, in the same order as product.attributes.
                for (index in product!!.attributes.indices) {
                    val attributes = product!!.attributes[index]
                    val attributeMembersEntities: List<ProductModel.AttributesEntity.AttributeMembersEntity> =
                        attributes!!.attributeMembers
                    val skuSelectScrollAdapter: SkuAdapter =
                        SkuAdapter(attributeMembersEntities)
                    mUiData.adapters.add(skuSelectScrollAdapter)
                }
                // The result set comes from the stock map built in initData, so it must be
                // computed after initData.
                mUiData.setResult(SkuUtil.skuCollection(product!!.productStocks))
                for (flowAdapter in mUiData.adapters) {
                    val itemClickListener = ItemClickListener(mUiData, flowAdapter)
                    flowAdapter.setOnClickListener(itemClickListener)
                }
                // mUiData is replaced by what initDataTwo returns, so the code below reads
                // this.mUiData instead of the captured value.
                this.mUiData = initDataTwo(mUiData)
                Log.i("初始化按钮", "ShowPop: ")
                // The dialog gets the isSelectSize value from this moment. Later changes do not
                // reach a dialog that already exists.
                this.mUiData!!.setmBottomSheetDialog(
                    SelectSkuDialog(
                        this.mUiData!!,
                        isSelectSize
                    )
                )   // 商品购物车
            }
            // Refreshes the shown data on every call, whether or not the dialog was just created.
            SkuUtil.setBabyShowData(this.mUiData)
            Log.i("测试一下121", "ShowPop: $isSelectSize")
            // The same call both opens and closes the sheet: if it is showing it is dismissed
            // instead.
            if (!this.mUiData!!.getmBottomSheetDialog().isAdded) {
                this.mUiData!!.getmBottomSheetDialog().show(childFragmentManager, "")
            } else {
                this.mUiData!!.getmBottomSheetDialog().dismiss()
            }
            // The listener is set again on each call, so the dialog's callbacks always reach this
            // fragment.
            this.mUiData!!.getmBottomSheetDialog().listener = this
        }

    }

    /**
     * OK in the picker: a true type keeps skuId as the product with type 2. A false type clears
     * the choice back to type 1 and leaves size mode.
     */
    override fun onClickOKPop(skuId: String, number: Int, message: String, type: Boolean) {
        mProductType = 2
        mProductId = skuId
        if (!type) {
            isSelectSize = false
            mProductId = ""
            mProductType = 1
        }
        mNumber = number
        // The choice text goes on row 0. notifyDataSetChanged redraws all rows, because they share
        // one bean.
        mAdapter.data[0].userSelectSku = message
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Sends one-item lists of goods id, product id, quantity and type to the order page.
     */
    override fun onGoSureOrder(products: String, number: Int, types: Boolean) {
        var bun = Bundle()
        var goodsIds = arrayListOf(mGoodsId)
        // A quantity of 0 is sent as 1.
        var numbers = arrayListOf<Int>(if (number == 0) 1 else number)
        var productIds = arrayListOf(mProductId.toInt())
        // types false maps to 2 and true maps to 1, the same mapping onaddGoodsSku uses.
        var typeList = arrayListOf(if (!types) 2 else 1)
        bun.putIntegerArrayList(
            "goodsId",
            goodsIds
        )
        bun.putIntegerArrayList(
            "products",
            productIds
        )
        bun.putIntegerArrayList(
            "number",
            numbers
        )
        bun.putIntegerArrayList(
            "type",
            typeList
        )
        nav().navigateAction(R.id.goodsDetails_to_RePay, bun)
    }

    /**
     * Adds the current product id to the cart. A quantity of 0 becomes 1, and types false maps to
     * 2 while true maps to 1.
     */
    override fun onaddGoodsSku(products: String, number: Int, types: Boolean) {
        var type = if (!types) 2 else 1
        mViewModel.addShopCar(
            mGoodsId,
            mProductId,
            if (number == 0) 1 else number,
            type
        )
    }

    /**
     * Cancel always clears the quantity and row 0's choice text. Size mode and the product id are
     * cleared only when types is false.
     */
    override fun onClickCancel(types: Boolean) {
        if (!types) {
            isSelectSize = false
            mProductId = ""
        }
        mNumber = 0
        mAdapter.data[0].userSelectSku = null
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Dismissing the picker leaves size mode on only when types is false.
     */
    override fun cancel(types: Boolean) {
        Log.i("测试一下121", "cancel: $types")
        isSelectSize = !types
    }

    /**
     * Opens the user-size page with size 0. The chosen size comes back through userSizeLiveData.
     */
    override fun selectUserSize() {
        val bundle = Bundle()
        bundle.putInt("size", 0)
        nav().navigateAction(R.id.goodsDetails_to_userSize, bundle)
    }
    /**
     * Releases every Jzvd video whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    /**
     * Removes the customer-service unread listener by passing false, then drops the reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("goodsdetails", "onDestroy: ")
        Unicorn.addUnreadCountChangeListener(wangyiMessage, false);
        wangyiMessage = null;
        // Stops ticks from writing to the timer views after the view is gone.
        countDownTimer?.cancel()
    }

    override fun layoutId() = R.layout.fragment_goods_details
}
