// Stand-in for the Qiyu customer-service SDK (plain stand-in, no service): its nimlib types.
package com.qiyukf.nimlib.sdk

import android.app.Activity

class StatusBarNotificationConfig {
    /** The activity a notification opens. */
    var notificationEntrance: Class<out Activity>? = null
}

interface RequestCallback<T> {
    fun onSuccess(param: T?)
    fun onFailed(code: Int)
    fun onException(exception: Throwable?)
}
