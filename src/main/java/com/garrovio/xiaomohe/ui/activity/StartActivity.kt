/*
 * Launch screen that shows either a one-time image guide or a welcome layout, then opens
 * MainActivity once the phone-state permission request is answered. Until consent is recorded,
 * every start also shows UserPremissionDialog above the guide or welcome layout. Cancelling the
 * dialog finishes the screen, and committing it stores the consent. On the first run the banner
 * pages through resList, and the button clicks go through ProxyClick. Later runs start a
 * JVerification pre-login and call checkPermission with a 1500 ms delay, so checkPermission is the
 * only path to MainActivity.
 */
package com.garrovio.xiaomohe.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseActivity
import com.garrovio.xiaomohe.app.ext.setPageListener
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog
import com.garrovio.xiaomohe.app.weight.dialog.UserPremissionDialog
import com.garrovio.xiaomohe.databinding.ActivityStartBinding
import com.garrovio.xiaomohe.ui.activity.main.MainActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhpan.bannerview.BannerViewPager

import io.reactivex.functions.Consumer

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class StartActivity : BaseActivity<BaseViewModel, ActivityStartBinding>() {
    /**
     * Assigned in initView before any other use; checkPermission also uses it to post the delayed
     * navigation.
     */
    lateinit var mViewPager : BannerViewPager<Int,StartBannerAdapter>
    /**
     * Array order is page order, and its size decides which page counts as the last one.
     */
    private var resList = arrayOf(
        R.drawable.icon_start_img_one,
        R.drawable.icon_start_img_two,
        R.drawable.icon_start_img_three,
        R.drawable.icon_start_img_four
    )

    override fun initView(savedInstanceState: Bundle?) {
        // When the system only brings an existing instance of this activity forward, the screen
        // closes instead of running the startup flow a second time.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // Hands the click handler to the layout's data binding, which calls into ProxyClick.
        mDatabind.setOnclick(ProxyClick())
        mViewPager = findViewById(R.id.banner_view)

        // The rest of initView keeps running while this dialog is open, so the guide or welcome
        // layout sits underneath it.
        if (!CacheUtil.isTruePermission()){
            // A dialog restored after a rotation or process restore takes the listener again.
            var commonDialog = supportFragmentManager.findFragmentByTag("") as? UserPremissionDialog ?: UserPremissionDialog()
            commonDialog.listener = object : CommonDialog.DialogOnClicklistener {
                override fun setOnCancelListener() {
                    commonDialog?.dismiss()
                    finish()
                }

                override fun setOnCommitListener() {
                    commonDialog?.dismiss()
                    // Stores the consent so that later starts skip the dialog; nothing else is
                    // started from here.
                    CacheUtil.setUserPermission(true)
                }

            }
            // With cancelling turned off, neither back nor a tap outside closes the dialog, so one
            // of the two buttons must be used.
            commonDialog.isCancelable = false
            // A restored dialog is already added, and showing it again would add a second copy.
            if (!commonDialog.isAdded) commonDialog.show(this.supportFragmentManager,"")
        }

        if (CacheUtil.isFirst()) {
            findViewById<RelativeLayout>(R.id.layout_weclome).gone()
            mViewPager.apply {
                // No looping and no autoplay, so the user has to swipe forward to reach the last
                // page.
                setCanLoop(false)
                setAutoPlay(false)
                setIndicatorSlideMode(0)
                setIndicatorStyle(4)
                setHolderCreator(StartBannerHolderCreator)
                setPageListener { position ->
                    if (position == resList.size - 1) {
                        findViewById<CardView>(R.id.cardView).visible()
                        findViewById<TextView>(R.id.tvStartJump).gone()
                    } else {
                        findViewById<TextView>(R.id.tvStartJump).visible()
                        findViewById<CardView>(R.id.cardView).gone()
                    }
                }
                create(resList.toList())
            }
        }else{
            // Pre-login with a 2000 ms timeout runs in the background; its result reaches
            // PreLoginResultListener.
            JVerificationInterface.preLogin(this, 2000, PreLoginResultListener)
            findViewById<RelativeLayout>(R.id.layout_weclome).visible()
            // The 1500 ms delay keeps the welcome layout on screen for that long after the
            // permission answer before MainActivity opens.
            checkPermission(1500)
        }
    }


    /**
     * Both handlers call checkPermission with no delay, so MainActivity opens as soon as the
     * permission request is answered.
     */
    inner class ProxyClick{
        fun toMain() {
            checkPermission()
        }

        fun toNotDelayMain() {
            checkPermission()
        }
    }

    /**
     * Clears the first-run flag before asking, so the guide shows only once. Granted or denied,
     * MainActivity opens after delayMillis unless this screen was left by then; a denial only adds
     * a toast.
     */
    private fun checkPermission(delayMillis : Long = 0){
        CacheUtil.setFirst(false)
        //设备权限
        var rxPermission = RxPermissions(this)
        // requestEach emits one Permission for each requested permission; only one is asked for
        // here, so accept runs once.
        rxPermission.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(object : Consumer<Permission>{
            override fun accept(permission: Permission) {
                if (permission.granted){
                    // Posting through the view runs the navigation on the main thread after the
                    // delay; the isFinishing check skips it if the screen was already closed.
                    mViewPager.postDelayed({
                        if (isFinishing) return@postDelayed
                        startActivity(Intent(this@StartActivity, MainActivity::class.java))
                        finish()
                        // Called right after finish, so the fade replaces the default transition
                        // between the two activities.
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
                    },delayMillis)
                }else{
                    toast("暂未获取权限，可能会造成功能缺失，请前往应用设置开启权限")
                    mViewPager.postDelayed({
                        if (isFinishing) return@postDelayed
                        startActivity(Intent(this@StartActivity, MainActivity::class.java))
                        finish()
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
                    },delayMillis)
                }
            }
        })
    }



    override fun layoutId(): Int = R.layout.activity_start
}
