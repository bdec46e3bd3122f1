/*
 * Hosts the main screen: a ViewPager with one page per bottom-menu item, where the third and
 * fourth items need login. A gated tap while logged out calls openLogin and sets isShowHome, so
 * onHiddenChanged returns the bar to the main tab when this fragment is shown again, then reports
 * the hidden state and page index to the companion listeners. Shared LiveData streams trigger a
 * throttled red packet dialog and push-driven web navigation.
 */
package com.garrovio.xiaomohe.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.initMain
import com.garrovio.xiaomohe.app.weight.dialog.RedPacketDialog
import com.garrovio.xiaomohe.databinding.FragmentMainBinding
import com.garrovio.xiaomohe.viewmodel.state.MainViewModel
import com.garrovio.xiaomohe.viewmodel.state.MineViewModel
import kotlinx.android.synthetic.main.fragment_main.*
import me.hgj.jetpackmvvm.demo.app.ext.isRegisterLiveData
import me.hgj.jetpackmvvm.demo.app.ext.mPushUmengLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.isShowRedPack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {
    companion object {
        /**
         * Companion slots are shared by every instance and receive callbacks until replaced or set
         * to null.
         */
        var hidderChanged: childHidderChanged? = null
        var mineChanged: childHidderChanged? = null
    }

    override fun layoutId() = R.layout.fragment_main

    var mainhidden = false
    var exitTime: Long = 0 //退出的时间
    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mainhidden = hidden
        //判断页面未显示且从我的页面切换到首页的情况
        if (!hidden && isShowHome) {
            // Pages 2 and 3 are the login-gated ones, so only they are sent back to the main tab;
            // e.g. current item 3 selects menu_main, while items 0 or 1 stay put.
            if (mainBottom.currentItem != 2) {
                if (mainBottom.currentItem == 3) {
                    mainBottom.selectedItemId = R.id.menu_main
                }
            } else {
                mainBottom.selectedItemId = R.id.menu_main
            }
            // While still logged out the flag stays set, so the same redirect repeats the next
            // time this fragment is shown.
            if (CacheUtil.isLogin()) {
                isShowHome = false
            }

        }
        if (hidderChanged != null && !hidden) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            hidderChanged!!.childHidderChanged(hidden, mainViewpager.currentItem)
        }
        // Unlike hidderChanged, this listener hears about hiding as well as showing.
        if (mineChanged != null){
            mineChanged!!.childHidderChanged(hidden, mainViewpager.currentItem)
        }

    }

    val mMineViewModel: MineViewModel by viewModels()

    //是否去往首页
    var isShowHome = false

    var mRedPacketDialog: RedPacketDialog? = null
    override fun createObserver() {
        super.createObserver()
        //隐藏中的主页（登录后将被新主页替换）不弹红包
        isRegisterLiveData.observe(this, Observer {
            // isShowRedPack is a timestamp held outside this class, so the dialog shows at most
            // once per second: last shown at 5000 ms, an event at 5800 is dropped and one at 6001
            // shows. A dropped event leaves the flag true.
            if (it && !mainhidden) {
                val current = System.currentTimeMillis()
                if (current > isShowRedPack + 1000) {
                    isShowRedPack = current
                    if (mRedPacketDialog == null) {
                        mRedPacketDialog = RedPacketDialog()
                    }
                    mRedPacketDialog!!.show(childFragmentManager, "")
                    isRegisterLiveData.value = false
                }
            }
        })

        //推送消息中带url时打开网页
        mPushUmengLiveData.observe(this, Observer {
            if (it.extra != null) {
                // Only pushes whose extra map carries a url key open the web view; others are
                // ignored.
                var url = it.extra["url"]
                if (url != null) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    nav().navigateAction(R.id.action_to_webview, bundle)
                }

            }
        })

    }

    var lastIndex = R.id.menu_main //记录上次点击的item
    override fun initView(savedInstanceState: Bundle?) {
        //初始化ViewPager2
        mainViewpager.initMain(this)

        mainBottom.init {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            lastIndex = it
            when (it) {
                R.id.menu_main -> {
                    mainViewpager.setCurrentItem(0, false)
                }
                R.id.menu_project -> {
                    mainViewpager.setCurrentItem(1, false)
                }
                R.id.menu_public -> {
                    // Logged out: the pager keeps its current page and isShowHome marks that the
                    // main tab should be selected when this fragment reappears.
                    if (CacheUtil.isLogin())
                        mainViewpager.setCurrentItem(2, false)
                    else {
                        isShowHome = true
                        openLogin()
                    }
                }
                R.id.menu_me -> {
                    if (CacheUtil.isLogin())
                        mainViewpager.setCurrentItem(3, false)
                    else {
                        isShowHome = true
                        openLogin()
                    }
                }

            }
        }
        //处理物理返回键问题
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Back only counts toward exiting when this fragment is visible and its fragment
                // manager holds fewer than two fragments; otherwise it navigates up.
                if (mainhidden || requireFragmentManager().fragments.size >= 2)
                {
                    nav().navigateUp()
                }  else {
                    // exitTime starts at 0, so the first press always toasts; presses at 0 and 800
                    // ms exit, while a second press at 1200 ms just restarts the window.
                    if (System.currentTimeMillis() - exitTime < 1000) {
                        //退出应用程序
                        requireActivity().finish()
                    } else {
                        exitTime = System.currentTimeMillis()
                        toast("再按一次退出应用")
                    }
                }
            }
        }
        )
    }
}
