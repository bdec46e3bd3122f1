/*
 * Scan screen drawn under a transparent status bar with dark status icons, offering two actions:
 * the btnSmallPro button launches a WeChat mini program through the WeChat open SDK, and iv_back
 * closes the activity.
 */
package com.garrovio.xiaomohe.ui.activity.scan

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseActivity
import com.garrovio.xiaomohe.databinding.ActivityScanBinding
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/*
* 扫码模块
* */
class ScanActivity : BaseActivity<BaseViewModel, ActivityScanBinding>(){
    override fun layoutId() = R.layout.activity_scan
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        val btn = findViewById<Button>(R.id.btnSmallPro)
        btn.setOnClickListener {
            // Each click builds a new API object and registers the app id on it before sendReq is
            // called with the launch request.
            var mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            mWXApi.registerApp("YOUR_WX_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" //拉起的小程序的username
            // The path opens the home page with a wsId query parameter of 1.
            req.path = "pages/home/home?wsId=1" //拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //拉起小程序的类型
            mWXApi.sendReq(req)
        }

        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            finish()
        }
    }
}
