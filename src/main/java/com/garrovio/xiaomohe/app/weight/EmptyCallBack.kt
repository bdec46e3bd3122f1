/*
 * A LoadSir state callback whose view comes from the view_empty_collect layout resource.
 */
package com.garrovio.xiaomohe.app.weight

import com.garrovio.xiaomohe.R
import com.kingja.loadsir.callback.Callback

class EmptyCallBack : Callback() {

    override fun onCreateView(): Int {
        return R.layout.view_empty_collect
    }
}
