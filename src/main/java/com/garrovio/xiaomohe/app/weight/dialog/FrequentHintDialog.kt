/*
 * Centered dialog that only shows the dialog_frequent_hint layout, with no behavior in initview.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseCenterDialog

class FrequentHintDialog : BaseCenterDialog() {

    override fun getlayoutID(): Int {
        return R.layout.dialog_frequent_hint
    }

    override fun initview() {

    }

}
