// Stand-in for BGAQRCode (not served): its dp2px.
package cn.bingoogolapple.qrcode.core

import android.content.Context
import android.util.TypedValue

object BGAQRCodeUtil {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
}
