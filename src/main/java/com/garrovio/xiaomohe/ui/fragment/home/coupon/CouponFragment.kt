/*
 * Shows a list of coupons for one activity on the shared base_list layout, with a back button and
 * a title. The activity id comes from the arguments, and lazyLoadData makes the first request
 * through CouponViewModel. Each ListDataUiState posted to mCouponLiveData is passed to
 * loadListData together with the adapter, the load service, the list and the refresh layout.
 * Tapping a row asks the view model to claim that coupon.
 */
package com.garrovio.xiaomohe.ui.fragment.home.coupon

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.app.ext.loadListData
import com.garrovio.xiaomohe.databinding.FragmentHomeCouponBinding
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeCouponVo
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.gone

class CouponFragment : BaseFragment<CouponViewModel, FragmentHomeCouponBinding>() {
    /**
     * Created in initView, and its callback reloads the list, so the callback can only refer to it
     * after initView has assigned it.
     */
    private lateinit var loadsir: LoadService<Any>
    lateinit var mAdapter: CouponAdapter
    private var activityId = 0

    override fun layoutId(): Int = R.layout.base_list

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "领券中心"

        //接收参数
        arguments?.let {
            // Stays 0 when there are no arguments, and Bundle.getInt also returns 0 for a missing
            // "id" key.
            activityId = it.getInt("id")
        }
        //初始化状态视图管理类
        loadsir = loadServiceInit(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)) {
            loadsir.showLoading()
            mViewModel.getHomeCouponList(activityId,page,limit)
        }

        mAdapter = CouponAdapter().apply {
            requireView().findViewById<RecyclerView>(R.id.rvBase).init(
                LinearLayoutManager(requireContext()),this
            )
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setBackgroundColor(Color.WHITE)
            val emptyView = View.inflate(requireContext(), R.layout.view_empty_discounts, null);
            setEmptyView(emptyView)
            // The claim request's result is not awaited, so the row's cardView3 is hidden at once.
            // Only that bound view changes and the item's isDraw does not, so a later rebind
            // follows isDraw again.
            setOnItemClickListener { adapter, view, position ->
                val homeCouponVo = adapter.data[position] as HomeCouponVo
                mViewModel.receiveCoupon(homeCouponVo.id)
                view.findViewById<View>(R.id.cardView3).gone()
            }
        }
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getHomeCouponList(activityId, page = page, limit = limit)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mCouponLiveData.observe(this){
            loadListData(it,mAdapter,loadsir,requireView().findViewById<RecyclerView>(R.id.rvBase),requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh))
        }
    }

}
