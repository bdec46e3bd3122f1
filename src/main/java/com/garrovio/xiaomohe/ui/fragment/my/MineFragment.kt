/*
 * Builds the account screen that shows the user's profile, counters, order badges and a grid of
 * six tool entries, filled from the user data that MineViewModel publishes through
 * mUserDataLiveData. initView must run before createObserver, because createObserver uses
 * mAdapter, which initView assigns. Data is refetched in onResume unless mineIsHidden is set, and
 * in childHidderChanged, which MainFragment reaches through the mineChanged reference stored in
 * initView. Almost every click handler checks CacheUtil.isLogin first and calls openLogin when the
 * user is not logged in. An unread-count listener registered in initView toggles the message badge
 * and is removed again in onDestroyView.
 */
package com.garrovio.xiaomohe.ui.fragment.my

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.app.ext.imageCircleSrc
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.weight.PointImageView
import com.garrovio.xiaomohe.databinding.FragmentMineBinding
import com.garrovio.xiaomohe.ui.fragment.MainFragment
import com.garrovio.xiaomohe.ui.fragment.childHidderChanged
import com.garrovio.xiaomohe.ui.fragment.my.adapter.UserToolAdapter
import com.garrovio.xiaomohe.viewmodel.state.MineViewModel
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import me.hgj.jetpackmvvm.demo.app.ext.openServiceWindow
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>(),childHidderChanged,UnreadCountChangeListener{

    lateinit var mAdapter:UserToolAdapter
    /**
     * Set by childHidderChanged and read by onResume, so a resume while this screen is hidden does
     * not trigger a fetch.
     */
    var mineIsHidden=false
    /**
     * The adapter gets six placeholder entries, one grid cell for each position 0 to 5 handled in
     * the item click listener below.
     */
    var mToolData= mutableListOf<String>("","","","","","")
    var TAG="minefragment"

    override fun layoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mAdapter= UserToolAdapter(mToolData)
        // With four columns, the six tool cells lay out as one row of four and a second row of
        // two.
        val layoutManager = GridLayoutManager(context,4)
        requireView().findViewById<RecyclerView>(R.id.rvUserTool).init(layoutManager,mAdapter,false)
        MainFragment.mineChanged = this//把该碎片添加进入主碎片的子碎片隐藏监听器
        // The second argument true registers this fragment as the unread-count listener;
        // onDestroyView passes false to remove it.
        Unicorn.addUnreadCountChangeListener(this,true)//添加消息监听回调
    }

    override fun createObserver() {
        super.createObserver()

        // A tap on the name only matters when logged out; once logged in, the tap does nothing.
        requireView().findViewById<TextView>(R.id.tvUsername).setOnClickListener {
            if (!CacheUtil.isLogin()){
                openLogin()
            }
        }
        // Each position opens a fixed destination. When the user is logged in but no user data has
        // loaded yet, the handler returns without navigating and without opening login.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (CacheUtil.isLogin()){
                var data=mViewModel.mUserDataLiveData.value?.data ?: return@setOnItemClickListener
                when(position){
                    0->{
                        nav().navigateAction(R.id.action_main_fragment_to_AddressListFragment)
                    }
                    1->{
                        nav().navigateAction(R.id.main_to_userSize)
                    }
                    2->{
                        nav().navigateAction(R.id.main_to_feedback)
                    }
                    3->{
                        var bundle= Bundle()
                        bundle.putString("url",Constant.ADDSHOP)
                        bundle.putString("title","商家入驻")
                        nav().navigateAction(R.id.action_to_webview,bundle)
                    }
                    // Position 4 reads the loaded user data: an already bound user gets a toast,
                    // and only an unbound user goes to the binding screen.
                    4->{
                        if (data.user.isBind){
                            toast("您已绑定邀请码")
                        }else{
                            nav().navigateAction(R.id.main_to_bindshare)
                        }
                    }
                    5->{
                        var bundle= Bundle()
                        bundle.putString("url", Constant.COOPERATE)
                        bundle.putString("title","合作/代理制度")
                        nav().navigateAction(R.id.action_to_webview,bundle)
                    }
                }

            }else{
                openLogin()
            }
        }
        // A successful result with data fills the screen, a successful result with null data
        // changes nothing, and any failed result resets every field to its logged-out state.
        mViewModel.mUserDataLiveData.observe(this, Observer {
            Log.i(TAG, "createObserver: ")
            if(it.isSuccess){
                it.data?.let {
                    // The VIP flag is also written to CacheUtil, so other code that reads the
                    // cache sees the value from the latest fetch.
                    CacheUtil.setVip(it.user.isVip)
                    requireView().findViewById<TextView>(R.id.tvCollect).setText(it.countData.collect.toString())
                    requireView().findViewById<TextView>(R.id.tvCollectShop).setText(it.countData.attention.toString())
                    requireView().findViewById<TextView>(R.id.tvFoot).setText(it.countData.foot.toString())
                    requireView().findViewById<TextView>(R.id.tvCoupon).setText(it.countData.coupon.toString())
                    requireView().findViewById<TextView>(R.id.tvGoVip).setText(if(it.user.isVip) "进入" else "立即开通")
                    requireView().findViewById<TextView>(R.id.tvVipmsg).setText(if(it.user.isVip) "VIP中心" else "开通VIP，享受商品折扣+好友返利")
                    if (it.user.isVip){
                        requireView().findViewById<ImageView>(R.id.ivUserVipTag).visible()
                    }else{
                        requireView().findViewById<ImageView>(R.id.ivUserVipTag).gone()
                    }
                    // Each order badge gets its count from the matching field of order: unpaid,
                    // unship, unrecv and unafter.
                    requireView().findViewById<PointImageView>(R.id.ivRepay).setMessageNum(it.order.unpaid)
                    requireView().findViewById<PointImageView>(R.id.ivNotSend).setMessageNum(it.order.unship)
                    requireView().findViewById<PointImageView>(R.id.ivTakeGoods).setMessageNum(it.order.unrecv)
                    requireView().findViewById<PointImageView>(R.id.ivRetrunGoods).setMessageNum(it.order.unafter)
                    requireView().findViewById<TextView>(R.id.tvUsername).text=it.user.nickname
                    requireView().findViewById<ImageView>(R.id.ivUserSrc).imageCircleSrc(it.user.avatar)
                }
            }else {
                requireView().findViewById<TextView>(R.id.tvCollect).text = "0"
                requireView().findViewById<TextView>(R.id.tvCollectShop).text = "0"
                requireView().findViewById<TextView>(R.id.tvFoot).text =  "0"
                requireView().findViewById<TextView>(R.id.tvCoupon).text = "0"
                requireView().findViewById<TextView>(R.id.tvGoVip).text = "立即开通"
                requireView().findViewById<TextView>(R.id.tvVipmsg).text = "开通VIP，享受商品折扣+好友返利"
                // setNullMode replaces the counts on the order badges, since a failed load has no
                // numbers to show.
                requireView().findViewById<PointImageView>(R.id.ivRepay).setNullMode()
                requireView().findViewById<PointImageView>(R.id.ivNotSend).setNullMode()
                requireView().findViewById<PointImageView>(R.id.ivTakeGoods).setNullMode()
                requireView().findViewById<PointImageView>(R.id.ivRetrunGoods).setNullMode()
                requireView().findViewById<ImageView>(R.id.ivUserSrc).setImageResource(R.drawable.icon_user_src)
                requireView().findViewById<TextView>(R.id.tvUsername).text="点击登录/注册"
                requireView().findViewById<ImageView>(R.id.ivUserVipTag).gone()
            }
        })
        // The label set by the observer and the target here both depend on isVip: a VIP goes to
        // main_to_vip and anyone else goes to main_to_payvip. As with the grid, nothing happens
        // while the data is still null.
        requireView().findViewById<TextView>(R.id.tvGoVip).setOnClickListener {
            if(CacheUtil.isLogin()){
                var data=mViewModel.mUserDataLiveData.value?.data ?: return@setOnClickListener
                if (data.user.isVip){
                    nav().navigateAction(R.id.main_to_vip)
                }else{
                    nav().navigateAction(R.id.main_to_payvip)
                }
            }else{
                openLogin()
            }

        }

    }

    //点击事件代理类
    inner class ProxyClick{
        //我的收藏点击
        fun toMyCollect(){
            if(CacheUtil.isLogin()){
                nav().navigateAction(R.id.main_to_collectShop)
            }else{
                openLogin()
            }
        }

        //商品收藏点击
        fun toMyCollectGoods(){
            if(CacheUtil.isLogin()){
                nav().navigateAction(R.id.main_to_collect)
            }else{
                openLogin()
            }
        }

        //我的优惠券
        fun toMyDiscounts() {
            if(CacheUtil.isLogin()){
                nav().navigateAction(R.id.main_to_coupon)
            }else{
                openLogin()
            }
        }

        //客服
        fun toService() {
            if(CacheUtil.isLogin()){
                this@MineFragment.openServiceWindow()
            }else{
                openLogin()
            }
        }

        //我的订单
        fun toTypeOrder(type:Int){
            // Type 4 goes to a separate after-sales screen. Any other value is passed on as the
            // "type" argument, so toTypeOrder(2) opens the order list with type = 2.
            if(CacheUtil.isLogin()){
                if (type==4){
                    nav().navigateAction(R.id.main_to_after)
                    return
                }
                val bundle = Bundle()
                bundle.putInt("type", type)
                nav().navigateAction(R.id.action_main_fragment_to_ALlOrderFragment,bundle)
            }else{
                openLogin()
            }
        }

        //我的足迹
        fun toMyFoot() {
            if(CacheUtil.isLogin()){
                nav().navigateAction(R.id.main_to_myFoot)
            }else{
                openLogin()
            }
        }

        //设置
        fun toSetting() {
            if(CacheUtil.isLogin()){
                nav().navigateAction(R.id.main_to_Setting)
            }else{
                openLogin()
            }
        }

    }

    /**
     * Refreshes the user data each time the fragment resumes, so counters and badges reflect
     * changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        if(!mineIsHidden){
            Log.i(TAG, "onResume: 500")
            mViewModel.getUserData()
        }

    }

    /**
     * mineIsHidden is updated for every call, whatever the index, but data is fetched only when
     * hidden is false and index is 3.
     */
    override fun childHidderChanged(hidden:Boolean,index: Int) {
        mineIsHidden=hidden
        if(hidden==false&&index==3){
            mViewModel.getUserData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener here stops further unread callbacks after the view is gone, when
        // the requireView call in onUnreadCountChange would throw.
        Unicorn.addUnreadCountChangeListener(this,false)
    }

    override fun onUnreadCountChange(count: Int) {
        // The message dot is shown for any nonzero count and hidden when the count is 0.
        requireView().findViewById<PointImageView>(R.id.ivMessage)?.setVisible(count!=0)
    }


}
