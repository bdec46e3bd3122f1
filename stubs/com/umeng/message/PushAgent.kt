// Stand-in for Umeng push (plain stand-in, no push service): PushAgent keeps the aliases set on this device.
package com.umeng.message

import android.content.Context
import android.util.Log

class PushAgent private constructor() {
    /** alias type -> alias */
    val aliases = HashMap<String, String>()
    /** Gets the tapped push notifications. */
    var notificationClickHandler: UmengNotificationClickHandler? = null

    fun addAlias(alias: String, aliasType: String, callBack: UTrack.ICallBack?) {
        aliases[aliasType] = alias
        Log.i("PushAgent", "addAlias $aliasType=$alias")
        callBack?.onMessage(true, "")
    }

    fun deleteAlias(alias: String, aliasType: String, callBack: UTrack.ICallBack?) {
        aliases.remove(aliasType)
        Log.i("PushAgent", "deleteAlias $aliasType=$alias")
        callBack?.onMessage(true, "")
    }

    companion object {
        private val instance = PushAgent()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
