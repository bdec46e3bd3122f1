/*
 * A bottom dialog that shows the cancel-order layout and adds no view setup of its own.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order.dialog

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseBottomDialog

class CancelOrderDialog : BaseBottomDialog() {
    override fun getlayoutID(): Int {
        return R.layout.dialog_cancel_order
    }

    override fun initview() {

    }
}
