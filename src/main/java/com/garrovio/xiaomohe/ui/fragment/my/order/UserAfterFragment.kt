/*
 * Shows the goods of one order in a three-column grid and offers three after-sale choices. The
 * order arrives as a serialized OrderDetailsBean under "data". Each choice forwards the same order
 * with a different "type" code to one destination, and return-and-refund first shows a notice
 * dialog. Tapping a goods item opens goods details with type 1. initView reads the order from the
 * arguments, so click handlers that run later use whatever mData holds at that time.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.weight.dialog.ReturnHintDialog
import com.garrovio.xiaomohe.databinding.FragmentUserReturnBinding
import com.garrovio.xiaomohe.ui.fragment.goods_order.adapter.OrderGoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.OrderDetailsBean
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.UserAfterViewModel

import kotlinx.android.synthetic.main.fragment_user_return.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.setonFastClickener

/**
 * 售后
 */
class UserAfterFragment : BaseFragment<UserAfterViewModel, FragmentUserReturnBinding>() {
    /**
     * Stays null when there are no arguments or no "data" entry, and the choice handlers below
     * still forward it in that state.
     */
    var mData: OrderDetailsBean? = null
    var mAdapter: OrderGoodsListAdapter = OrderGoodsListAdapter(1)

    override fun layoutId(): Int = R.layout.fragment_user_return
    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            nav().navigateUp()
        }
        tv_title.text = "申请售后"
        mRecyclerView.init(GridLayoutManager(requireContext(), 3), mAdapter, false)
        arguments?.let {
            // The cast is to a nullable type, so a missing entry gives null, but an entry of
            // another class would throw ClassCastException.
            mData = it.getSerializable("data") as OrderDetailsBean?
            mData?.let { data -> mAdapter.setList(data.orderGoods) }
        }
        // Only items that the adapter reports as view type 1 react, and only after an order was
        // received. Other taps do nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItemViewType(position) == 1 && mData != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", mData)
                    bundle.putInt("type", 1)
                    nav().navigateAction(R.id.orderGoodsList_to_GoodsDetails, bundle)
            }
        }
        layoutOnlyMoney.setonFastClickener {
            val bundle = Bundle()
            bundle.putSerializable("data", mData)
            bundle.putInt("type", 0)
            // Refund-only, return-and-refund and exchange all go to one destination; "type" 0, 2
            // or 3 tells it which button was used. mData is passed even if still null.
            nav().navigateAction(R.id.UserReturnFragment_to_onlyMoney, bundle)
        }
        layoutGetGoodsRefunds.setonFastClickener {
            // A new dialog is created on each click, and navigation waits for the dismiss
            // callback, so the user must close the notice before moving on.
            val dialog = ReturnHintDialog()
            dialog.title = "频繁退货退款须知"
            dialog.message = getString(R.string.frequent_hint)
            dialog.show(childFragmentManager, "")
            dialog.setHintDialogDismiss {
                val bundle = Bundle()
                bundle.putSerializable("data", mData)
                bundle.putInt("type", 2)
                nav().navigateAction(R.id.UserReturnFragment_to_onlyMoney, bundle)
            }
        }
        layoutexchange.setonFastClickener {
            val bundle = Bundle()
            bundle.putSerializable("data", mData)
            bundle.putInt("type", 3)
            nav().navigateAction(R.id.UserReturnFragment_to_onlyMoney, bundle)
        }

    }

}
