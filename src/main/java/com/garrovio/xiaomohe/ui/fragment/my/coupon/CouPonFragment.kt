/*
 * Shows the user's coupons in the shared base_list layout, with a back button, title, empty view
 * and a load-retry wrapper. initView sets up the views, adapter and LoadService first.
 * lazyLoadData then asks MyCouponViewModel for the page given by page and limit. createObserver
 * hands each ListDataUiState to loadListData together with the adapter, LoadService, list and
 * refresh layout. Every view is looked up through requireView, so these hooks rely on the
 * fragment's view already existing.
 */
package com.garrovio.xiaomohe.ui.fragment.my.coupon

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.loadListData
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.databinding.FragmentUserCouponBinding
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CouPonFragment : BaseFragment<MyCouponViewModel, FragmentUserCouponBinding>() {

    private lateinit var loadsir: LoadService<Any>
    lateinit var mAdapter: CouPonAdapter

    override fun layoutId() = R.layout.base_list

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).run {
            this.setOnClickListener {
                nav().navigateUp()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_title).run {
            text = "我的优惠券"
        }
        // The retry lambda runs only on a later click, after initView has returned, so loadsir is
        // initialised by then; it shows loading and requests the same page again.
        loadsir = loadServiceInit(requireView().findViewById(R.id.constraintLayout)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getCouPonList(page,limit)
        }
        mAdapter = CouPonAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvBase).init(LinearLayoutManager(requireContext()),
            mAdapter)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).run {
            setBackgroundColor(Color.WHITE)
        }
        // The adapter shows this view when its data list is empty.
        mAdapter.setEmptyView(View.inflate(requireContext(),R.layout.view_empty_discounts, null))
        // Tapping any coupon follows action_to_main, whatever its position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            nav().navigateAction(R.id.action_to_main)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getCouPonList(page,limit)
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.mCouPonLiveData.observe(this) {
            loadListData(
                it,
                mAdapter,
                loadsir,
                requireView().findViewById(R.id.rvBase),
                requireView().findViewById(R.id.smartRefresh)
            )
        }
    }
}
