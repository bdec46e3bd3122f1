/*
 * Stores the application in a static field and sets up the shared libraries in onCreate:
 * utilities, MMKV storage, LoadSir page states, Bugly, the Unicorn customer-service kit, and Umeng
 * push. Clicks on push notifications are routed into a shared LiveData. getInstance only works
 * once onCreate has run. The oaid getter reads CacheUtil each time it is called, so it returns
 * whatever value is cached at that moment rather than one fixed at start-up.
 */
package com.garrovio.xiaomohe.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.garrovio.xiaomohe.app.weight.EmptyCallBack
import com.garrovio.xiaomohe.app.weight.ErrorCallback
import com.garrovio.xiaomohe.app.weight.LoadingCallBack
import com.kingja.loadsir.core.LoadSir
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.tencent.bugly.Bugly
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.demo.app.ext.mPushUmengLiveData
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil

class AppLication : Application() {

    companion object {
        //微信 APP_ID
        const val APP_ID = "WECHAT_APP_ID_PLACEHOLDER"

        /**
         * Assigned in onCreate; reading it through getInstance before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: AppLication

        fun getInstance(): Context = instance

        //设备 OAID，由 MainActivity 获取后缓存
        val oaid: String
            get() = CacheUtil.getoaid()
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that code running later in this onCreate can already use getInstance.
        instance = this
        Ktx.app = this
        Utils.init(this)
        MMKV.initialize(this)
        //界面加载管理
        LoadSir.beginBuilder()
            .addCallback(LoadingCallBack())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallBack())
            .commit()
        //Bugly：崩溃上报与应用升级（设置页“检查更新”）
        Bugly.init(this, "BUGLY_APP_ID_PLACEHOLDER", false)
        //七鱼客服
        Unicorn.init(this, "QIYU_APP_KEY_PLACEHOLDER", YSFOptions())
        //友盟推送：点击通知
        PushAgent.getInstance(this).notificationClickHandler = object : UmengNotificationClickHandler() {
            // Because super is not called, clicking a notification does only what onPushMessage
            // does.
            override fun launchApp(context: Context, msg: UMessage) = onPushMessage(msg)
        }
    }

    /**
     * 友盟推送消息点击，交给 MainFragment 处理（带 url 时打开网页）
     */
    fun onPushMessage(msg: UMessage) {
        // postValue may be called from any thread; if several messages arrive before the main
        // thread dispatches them, observers see only the last one.
        mPushUmengLiveData.postValue(msg)
    }
}
