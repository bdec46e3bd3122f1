// Stand-in for Android_CN_OAID (not served; no vendor OAID service on this host): OAID is never supported.
package com.github.gzuliyujiang.oaid

import android.content.Context

class DeviceID private constructor() {
    fun supportOAID() = false

    fun doGet(getter: IOAIDGetter) = getter.onOAIDGetError(UnsupportedOperationException("OAID is not supported on this device"))

    companion object {
        @JvmStatic
        fun with(context: Context) = DeviceID()
    }
}

interface IOAIDGetter {
    fun onOAIDGetComplete(oaid: String)
    fun onOAIDGetError(exception: Exception)
}
