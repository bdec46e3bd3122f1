/*
 * A LoadSir state callback that shows the error_layout resource as its page.
 */
package com.garrovio.xiaomohe.app.weight

import com.garrovio.xiaomohe.R
import com.kingja.loadsir.callback.Callback

/**
 * 异常视图
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.error_layout
    }
}
