/*
 * A LoadSir state callback whose page is inflated from the loading_layout resource.
 */
package com.garrovio.xiaomohe.app.weight

import com.garrovio.xiaomohe.R
import com.kingja.loadsir.callback.Callback

/**
 * 加载视图
 */
class LoadingCallBack : Callback() {

    override fun onCreateView(): Int {
        return R.layout.loading_layout
    }
}
