// Stand-in for Umeng push (plain stand-in, no push service): the handler a tapped push notification is given to.
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

open class UmengNotificationClickHandler {
    open fun launchApp(context: Context, msg: UMessage) {}
}
