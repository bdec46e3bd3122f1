/*
 * Bottom dialog listing fixed after-sales reasons, reusing the cancel-order layout and
 * CancelOrderDialog's reason adapter to highlight the choice. The confirm button is enabled once a
 * valid row is selected, whether passed in or tapped. Confirming closes the dialog and passes the
 * reason text and its index to the callback from setSelectReason.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseBottomDialog
import com.garrovio.xiaomohe.app.ext.init
import me.hgj.jetpackmvvm.demo.app.ext.toast

/**
 * 售后原因选择。type 2 为退款原因，其他为退换货原因；selectPosition 为已选中的位置
 */
class DialogReturnReason(
    private val type: Int,
    private val selectPosition: Int,
    private val title: String = "退款原因"
) : BaseBottomDialog() {

    /**
     * Does nothing by default, so confirming without a callback only closes the dialog.
     */
    private var selectReason: ((String, Int) -> Unit) = { _, _ -> }

    fun setSelectReason(selectReason: (String, Int) -> Unit) {
        this.selectReason = selectReason
    }

    override fun getlayoutID(): Int {
        return R.layout.dialog_cancel_order
    }

    override fun initview() {
        requireView().findViewById<TextView>(R.id.tvDialogTitle)?.text = title
        val mAdapter = CancelOrderDialog.CancelReasonAdapter()
        mAdapter.mSelectIndex = selectPosition
        requireView().findViewById<RecyclerView>(R.id.rvReason).init(LinearLayoutManager(requireContext()), mAdapter, false)
        mAdapter.setList(
            if (type == 2) mutableListOf("不想要了", "拍错/多拍", "地址信息填写有误", "其他")
            else mutableListOf("商品质量问题", "尺码不合适", "商品与描述不符", "其他")
        )
        // Both lists have four entries, so a selectPosition of -1, or 4 or more, leaves the button
        // disabled until a row is tapped.
        requireView().findViewById<TextView>(R.id.tvDialogCommit).isEnabled = selectPosition in mAdapter.data.indices
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.mSelectIndex = position
            mAdapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.tvDialogCommit).isEnabled = true
        }
        requireView().findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvDialogCommit).setOnClickListener {
            // The index is checked again at click time, for example when it is still -1.
            if (mAdapter.mSelectIndex !in mAdapter.data.indices) {
                toast("您还没有选择原因")
            } else {
                // The dialog is dismissed before the callback runs.
                dismiss()
                selectReason(mAdapter.data[mAdapter.mSelectIndex], mAdapter.mSelectIndex)
            }
        }
    }
}
