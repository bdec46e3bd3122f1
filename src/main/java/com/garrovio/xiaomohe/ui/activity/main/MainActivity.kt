/*
 * Startup activity that caches device identifiers as it is created: it stores the IMEI from
 * PhoneInfoUtils through CacheUtil, logs any "name" extra from the launching intent, then asks the
 * OAID library for an OAID and caches it asynchronously. Up navigation is handed to the navigation
 * controller hosted in main_navation.
 */
package com.garrovio.xiaomohe.ui.activity.main

import android.os.Bundle
import android.util.Log
import androidx.navigation.Navigation
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IOAIDGetter
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseVMActivity
import com.garrovio.xiaomohe.app.utils.PhoneInfoUtils
import com.garrovio.xiaomohe.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil

class MainActivity : BaseVMActivity<MainViewModel>() {
    var lastBack:Long = 0;
    override fun layoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 imei
        CacheUtil.setimei(PhoneInfoUtils.getIMEI(this))
        // 获取传递的 name 参数
        val extras = intent.extras;
        if(extras != null){
            Log.d("测试一下,友盟传递",extras["name"].toString())
        }

        val deviceIDGetter = DeviceID.with(this)
        // When the device cannot supply an OAID, initView returns here, so only the IMEI gets
        // cached.
        if (!deviceIDGetter.supportOAID()) {
            return
        }
        deviceIDGetter.doGet(object : IOAIDGetter {
            override fun onOAIDGetComplete(oaid: String) {
                // An empty OAID is never passed to CacheUtil.
                if (oaid.isNotEmpty()) { // 获得OAID
                    CacheUtil.setoaid(oaid)
                }
            }
            override fun onOAIDGetError(exception: Exception) {}
        })


    }


    override fun onSupportNavigateUp(): Boolean {
        val nav= Navigation.findNavController(this, R.id.main_navation)
        return nav.navigateUp()
    }

}
