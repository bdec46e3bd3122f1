/*
 * Bottom sheet that lists fixed cancellation reasons, lets the user pick one and hands it back
 * through a callback. initview fills a RecyclerView through CancelReasonAdapter. An item click
 * stores the chosen position in the adapter's mSelectIndex. The commit button reads that position,
 * dismisses the sheet, then calls the function given to setSelectReason.
 */
package com.garrovio.xiaomohe.app.weight.dialog

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseBottomDialog
import com.garrovio.xiaomohe.app.ext.init
import me.hgj.jetpackmvvm.demo.app.ext.toast

class CancelOrderDialog : BaseBottomDialog() {

    /**
     * Reasons in display order; the index passed to the callback is the position in this list.
     */
    var cancelOrderList = mutableListOf<String>("不想要了", "地址信息填写有误", "优惠信息填写有误", "其他")

    override fun getlayoutID(): Int {
        return R.layout.dialog_cancel_order
    }

    override fun initview() {
        var mAdapter = CancelReasonAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvReason).init(
            LinearLayoutManager(requireContext()), mAdapter, false
        )
        mAdapter.setList(cancelOrderList)
        // Redraws every row so the old check image clears and the new one shows, then enables the
        // commit button.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.mSelectIndex = position
            mAdapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.tvDialogCommit).isEnabled = true
        }

        requireView().findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvDialogCommit).setOnClickListener {
            // With no pick, mSelectIndex is still Int.MAX_VALUE, so e.g. 4 < Int.MAX_VALUE holds
            // and the prompt shows instead of indexing the list.
            if (mAdapter.data.size < mAdapter.mSelectIndex) {
                toast("您还没有选择原因")
            } else {
                dismiss()
                selectReason(mAdapter.data[mAdapter.mSelectIndex], mAdapter.mSelectIndex)
            }
        }
    }

    /**
     * Defaults to a no-op, so committing without a registered callback only dismisses.
     */
    private var selectReason: ((String, Int) -> Unit) = { reason, pos -> }
    fun setSelectReason(selectReason: (String, Int) -> Unit) {
        this.selectReason = selectReason
    }


    class CancelReasonAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_issue) {
        /**
         * Int.MAX_VALUE marks no selection, since it matches no adapter position.
         */
        var mSelectIndex = Int.MAX_VALUE

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.textView62, item)
            holder.setImageDrawable(
                R.id.imageCheck,
                context.resources.getDrawable(if (mSelectIndex == holder.adapterPosition) R.drawable.icon_address_select else R.drawable.icon_address_normal)
            )
        }
    }
}
