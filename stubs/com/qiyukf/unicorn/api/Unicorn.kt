// Stand-in for the Qiyu customer-service SDK (plain stand-in, no service): Unicorn and the types passed to it.
package com.qiyukf.unicorn.api

import android.content.Context
import android.util.Log
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig

/**
 * Only records what it is given and logs the service request instead of opening Qiyu's chat
 * screen; setUserInfo reports success at once without reaching a server, and listeners are stored
 * but never called, unlike the real SDK.
 */
object Unicorn {
    @JvmField var options: YSFOptions? = null
    @JvmField var userInfo: YSFUserInfo? = null
    /** The last service window asked for, with its title. */
    @JvmField var lastTitle: String? = null
    @JvmField var lastSource: ConsultSource? = null
    private val listeners = ArrayList<UnreadCountChangeListener>()

    @JvmStatic
    fun init(context: Context, appKey: String, options: YSFOptions?, imageLoader: Any? = null): Boolean {
        this.options = options
        return true
    }

    @JvmStatic
    fun openServiceActivity(context: Context, title: String, source: ConsultSource) {
        lastTitle = title
        lastSource = source
        Log.i("Unicorn", "openServiceActivity $title group=${source.groupId} product=${source.productDetail?.title}")
    }

    @JvmStatic
    fun updateOptions(options: YSFOptions): Boolean {
        this.options = options
        return true
    }

    @JvmStatic
    fun setUserInfo(userInfo: YSFUserInfo, callback: RequestCallback<Void>?): Boolean {
        this.userInfo = userInfo
        callback?.onSuccess(null)
        return true
    }

    @JvmStatic
    fun logout() {
        userInfo = null
    }

    /** No messages arrive here, so the unread count stays 0. */
    @JvmStatic
    fun addUnreadCountChangeListener(listener: UnreadCountChangeListener?, add: Boolean) {
        if (listener == null) return
        if (add) listeners.add(listener) else listeners.remove(listener)
    }
}

interface UnreadCountChangeListener {
    fun onUnreadCountChange(count: Int)
}

class ConsultSource(val uri: String?, val title: String?, val custom: String?) {
    var productDetail: ProductDetail? = null
    var groupId: Long = 0
}

class ProductDetail {
    var title: String? = null
    var desc: String? = null
    var picture: String? = null
    var note: String? = null
    var show = 0
    var alwaysSend = false

    class Builder {
        private val detail = ProductDetail()
        fun setTitle(title: String?) = apply { detail.title = title }
        fun setDesc(desc: String?) = apply { detail.desc = desc }
        fun setPicture(picture: String?) = apply { detail.picture = picture }
        fun setNote(note: String?) = apply { detail.note = note }
        fun setShow(show: Int) = apply { detail.show = show }
        fun setAlwaysSend(alwaysSend: Boolean) = apply { detail.alwaysSend = alwaysSend }
        fun build() = detail
    }
}

class YSFOptions {
    var statusBarNotificationConfig = StatusBarNotificationConfig()
    var isPullMessageFromServer = false
    var pullMessageCount = 20
    var uiCustomization: UICustomization? = null
}

class UICustomization {
    var titleCenter = false
    var rightAvatar: String? = null
}

class YSFUserInfo {
    var userId: String? = null
    var data: String? = null
}
