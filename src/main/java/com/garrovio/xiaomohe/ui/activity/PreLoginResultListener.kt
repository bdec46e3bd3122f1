/*
 * Logs the JVerification pre-login result and sets Constant.isAuthLogin to true for code 7000 and
 * to false for any other code.
 */
package com.garrovio.xiaomohe.ui.activity

import android.util.Log

import cn.jiguang.verifysdk.api.PreLoginListener

import com.garrovio.xiaomohe.app.base.Constant

object PreLoginResultListener : PreLoginListener {
    override fun onResult(code: Int, message: String?) {
        Log.i("极光哦","${code}openLogin: $message")
        Constant.isAuthLogin = code == 7000
    }
}
