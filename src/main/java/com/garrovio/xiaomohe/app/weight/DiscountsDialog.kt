/*
 * Shows the coupons of a RePayBean, passed in the arguments under "discounts", as a
 * bottom-anchored dialog with two tabs that split the coupons by their available flag. Tab changes
 * refill the shared adapter through updateList. Row taps toggle a single selection kept in
 * mAdapter.mSelectIndex, where Int.MAX_VALUE means nothing is chosen. The commit button closes the
 * dialog and reports either the chosen coupon or no choice to mDiscountListener, which the caller
 * must set before the user commits.
 */
package com.garrovio.xiaomohe.app.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.RePayBean

/**
 * 我的优惠券
 */
class DiscountsDialog : DialogFragment() {

    /**
     * Assigned in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DiscountAdapter

    /**
     * Stays null if no arguments were given, and in that case both tabs show an empty list.
     */
    private var mRePayBean: RePayBean? = null

    /**
     * If this is null, the commit button does nothing at all, not even closing the dialog, because
     * dismiss runs inside the let.
     */
    var mDiscountListener: DiscountsOnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The double-bang calls throw if the fragment is not shown as a dialog.
        val window = dialog!!.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.windowAnimations = R.style.bottomSheet_animation
        window.attributes = params
        // A window feature can only be requested before the dialog gets its content view, so this
        // call must stay ahead of the content being set.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        // With a transparent window background, only the inflated layout's own background is
        // drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        return inflater.inflate(R.layout.dialog_discounts, container, false)
    }

    /**
     * Stretches the window to the full screen width with content height and pins it to the bottom
     * each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val window = dialog.window
            if (window != null) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.attributes.gravity = Gravity.BOTTOM
            }
        }
    }

    /**
     * Reapplies the same size on every resume so the dialog keeps its full-width shape.
     */
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_dialog_back).setOnClickListener { dismiss() }
        setStyle(STYLE_NORMAL, R.style.AnimBottom)

        // If arguments exist but "discounts" is missing or holds another type, this unchecked cast
        // throws.
        arguments?.let {
            mRePayBean = it.getSerializable("discounts") as RePayBean
        }

        mAdapter = DiscountAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvDiscounts).init(
            LinearLayoutManager(context),
            mAdapter,
            false
        )
        // This view is set for the case where the current tab has no coupons.
        mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.view_empty_discounts, null))

        // Tab order matters: index 0 (available) and index 1 (unavailable) match the position
        // branches in updateList.
        requireView().findViewById<TabLayout>(R.id.tab_dialog_discounts)
            .addTab(requireView().findViewById<TabLayout>(R.id.tab_dialog_discounts).newTab()
                .setText("可用优惠券"))
        requireView().findViewById<TabLayout>(R.id.tab_dialog_discounts)
            .addTab(requireView().findViewById<TabLayout>(R.id.tab_dialog_discounts).newTab()
                .setText("不可用优惠券"))
        // The selection listener is attached only after the tabs are added, so the first tab is
        // filled here explicitly.
        updateList(0)
        requireView().findViewById<TabLayout>(R.id.tab_dialog_discounts)
            .setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateList(tab!!.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

        // Toggles the selection. For example, tapping row 2 sets the index to 2, and tapping row 2
        // again resets it to Int.MAX_VALUE. A full notify redraws the row that lost its mark as
        // well.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.mSelectIndex == position) {
                mAdapter.mSelectIndex = Int.MAX_VALUE
            }else {
                mAdapter.mSelectIndex = position
            }
            mAdapter.notifyDataSetChanged()
        }

        // Closes the dialog first. If the list is empty, neither callback runs. An index at or
        // beyond the list size (the Int.MAX_VALUE sentinel) gives onNotSelect. Otherwise the
        // coupon is passed on; with 3 coupons and index 1, that is data[1].
        requireView().findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            mDiscountListener?.let {
                dismiss()
                if (mAdapter.data.isNullOrEmpty()) return@let
                if (mAdapter.mSelectIndex >= mAdapter.data.size)  {
                    it.onNotSelect()
                }else {
                    it.onClickListener(mAdapter.data[mAdapter.mSelectIndex])
                }

            }
        }
    }

    /**
     * Builds a new list from couponVoList: position 0 keeps the available coupons, position 1
     * keeps the rest, and any other position gives an empty list.
     */
    private fun updateList(position: Int) {
        val list = mutableListOf<CouponVo>()
        mRePayBean?.let {
            when (position) {
                0 -> {
                    //可用优惠券
                    it.couponVoList.forEach { couponVo ->
                        if (couponVo.available) {
                            list.add(couponVo)
                        }
                    }
                }
                1 -> {
                    //不可用优惠券
                    it.couponVoList.forEach { couponVo ->
                        if (!couponVo.available) {
                            list.add(couponVo)
                        }
                    }
                }
            }
        }
        // Clears the selection so an index picked on one tab cannot point at a different coupon on
        // the other tab.
        mAdapter.mSelectIndex = Int.MAX_VALUE
        mAdapter.setList(list)
    }
}
