/*
 * Shows the user's membership figures loaded through UserVipViewModel, with the content wrapped in
 * a LoadSir service that switches between loading, success and error views. getUserVipData feeds
 * vipUiStateLiveData, and createObserver watches it to fill in the share code, goods and retail
 * counts and the formatted money amounts. A load starts from lazyLoadData, from the retry
 * callback, and each time the fragment is shown again after being hidden. Buttons lead to
 * withdraw, to two info pages told apart by a type argument, and to the share screen, which gets
 * the code read back from the displayed text.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.numberFormat
import com.garrovio.xiaomohe.app.ext.showError
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.databinding.FragmentUserVipBinding
import com.garrovio.xiaomohe.ui.fragment.my.vip.viewmodel.UserVipViewModel
import com.kingja.loadsir.core.LoadService

import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class UserVipFragment : BaseFragment<UserVipViewModel, FragmentUserVipBinding>() {
    override fun layoutId(): Int = R.layout.fragment_user_vip

    /**
     * This must be assigned in initView before lazyLoadData or the observer use it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tv_title).text = "会员中心"

        // The lambda is the retry callback; it switches to the loading view before refetching, so
        // the error page is replaced at once.
        loadsir = loadServiceInit(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getUserVipData()

        }
        requireView().findViewById<TextView>(R.id.tvBtnWithDraw).setOnClickListener {
            val bundle=Bundle()
            // This reads the latest cached state instead of refetching; if no data has arrived
            // yet, the safe-call chain yields null before toString.
            bundle.putString("withDraw",mViewModel.vipUiStateLiveData.value?.data?.withdraw.toString())
            nav().navigateAction(R.id.vip_to_withdraw,bundle)
        }
        requireView().findViewById<ImageView>(R.id.tvGoVipInfo).setOnClickListener {
            val bundle=Bundle()
            bundle.putInt("type",1)
            nav().navigateAction(R.id.vip_to_info,bundle)
        }
        requireView().findViewById<ImageView>(R.id.tvGoVipInfo2).setOnClickListener {
            val bundle=Bundle()
            bundle.putInt("type",2)
            nav().navigateAction(R.id.vip_to_info,bundle)
        }
        requireView().findViewById<TextView>(R.id.tvGoShare).setOnClickListener {
            val bundle=Bundle()
            // The code is taken from the TextView, not the view model, so it is whatever the
            // observer last wrote there.
            bundle.putString("shareCode", requireView().findViewById<TextView>(R.id.tvUserShareId).text.toString())
            nav().navigate(R.id.vip_to_shareid,bundle)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        loadsir.showLoading()
        mViewModel.getUserVipData()

    }

    /**
     * This refreshes when the fragment is shown again after being hidden; unlike lazyLoadData it
     * does not call showLoading, so the current content stays visible until the new state arrives.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.getUserVipData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The fragment itself is the lifecycle owner; each emission either fills the content or
        // sends errorMsg to the LoadSir error view.
        mViewModel.vipUiStateLiveData.observe(this, Observer {
            if (it.isSuccess) {
                loadsir.showSuccess()
                it.data?.apply {
                    requireView().findViewById<TextView>(R.id.tvUserShareId).text = code
                    requireView().findViewById<TextView>(R.id.tvVipGoodsCount).text = goodsCount.toString()
                    // Money fields go through numberFormat before display, while counts are shown
                    // as plain toString values.
                    requireView().findViewById<TextView>(R.id.tvVipGoodsPrice).text = goodsTotal.numberFormat().toString()
                    requireView().findViewById<TextView>(R.id.tvVipPresonCount).text = retailCount.toString()
                    requireView().findViewById<TextView>(R.id.tvVipReturn).text = retailMoney.numberFormat().toString()
                    requireView().findViewById<TextView>(R.id.tvVipWithDraw).text = withdraw.numberFormat().toString()
                }
            } else {
                loadsir.showError(it.errorMsg)
            }
        })
    }
}
