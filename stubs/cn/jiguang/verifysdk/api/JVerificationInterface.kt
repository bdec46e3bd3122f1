// Stand-in for the JVerification sign-in SDK (plain stand-in, no operator network here): pre-login and one-key login always fail.
package cn.jiguang.verifysdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper

object JVerificationInterface {
    /** Answers on the main looper with 2016: this network can't be verified (7000 would be success). */
    @JvmStatic
    fun preLogin(context: Context, timeout: Int, listener: PreLoginListener) {
        Handler(Looper.getMainLooper()).post { listener.onResult(2016, "当前网络环境不支持认证") }
    }

    /** Answers on the main looper with 6001: no operator token can be had here (6000 would carry one). */
    @JvmStatic
    fun loginAuth(context: Context, autoFinish: Boolean, listener: VerifyListener) {
        Handler(Looper.getMainLooper()).post { listener.onResult(6001, "获取loginToken失败", "") }
    }
}

fun interface VerifyListener {
    fun onResult(code: Int, content: String, operator: String)
}

interface PreLoginListener {
    fun onResult(code: Int, message: String?)
}
