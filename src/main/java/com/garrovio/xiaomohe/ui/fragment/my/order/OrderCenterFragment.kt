/*
 * Shows an order center screen with a back button, a title and five tabs, each backed by an
 * OrderCenterChildFragment created with index 0 to 4 and paged by a ViewPager. Tab titles and
 * pages live in two parallel lists that the adapter reads by position, so both lists must match in
 * length and order. An optional "type" argument picks the starting tab. Hidden-state changes go to
 * a LiveData shared through the companion object.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.databinding.FragmentOrderCenterBinding
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.OrderCenterViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.ext.nav

class OrderCenterFragment : BaseFragment<OrderCenterViewModel, FragmentOrderCenterBinding>() {

    /**
     * Tab titles; the title at index i labels the page at mFragmentData[i].
     */
    var mTitleData: ArrayList<String> = arrayListOf()

    var mFragmentData: ArrayList<Fragment> = arrayListOf()

    var mediator: TabLayoutMediator? = null

    /**
     * Kept on the companion, so one LiveData is shared by every instance and keeps its last value
     * after a fragment is gone.
     */
    companion object {
        // Posts this fragment's hidden state to observers
        var mIsHiddenChangedLiveData = BooleanLiveData()
    }

    override fun layoutId(): Int = R.layout.fragment_order_center

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("orderCenter", "onHiddenChanged: ")
        // postValue delivers later on the main thread, so quick toggles may reach observers only
        // as the last value.
        mIsHiddenChangedLiveData.postValue(hidden)
    }

    override fun initView(savedInstanceState: Bundle?) {
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        view!!.findViewById<TextView>(R.id.tv_title).text = "订单中心"
        // The title order here must match the child indexes 0 to 4 added below.
        mTitleData.add(getString(R.string.all))
        mTitleData.add(getString(R.string.repay))
        mTitleData.add(getString(R.string.re_send))
        mTitleData.add(getString(R.string.user_nosure))
        mTitleData.add(getString(R.string.order_off))

        mFragmentData.add(OrderCenterChildFragment.newInstance(0))
        mFragmentData.add(OrderCenterChildFragment.newInstance(1))
        mFragmentData.add(OrderCenterChildFragment.newInstance(2))
        mFragmentData.add(OrderCenterChildFragment.newInstance(3))
        mFragmentData.add(OrderCenterChildFragment.newInstance(4))
        // Setting the limit to the page count (5) keeps every page alive once created instead of
        // destroying pages swiped out of range.
        view!!.findViewById<ViewPager>(R.id.mViewPager).offscreenPageLimit = mFragmentData.size
        view!!.findViewById<ViewPager>(R.id.mViewPager).setAdapter(object : FragmentStatePagerAdapter(childFragmentManager) {

            // Hands back the prebuilt instance for this position instead of creating a new one.
            override fun getItem(position: Int): Fragment {
                return mFragmentData[position]
            }

            override fun getCount(): Int {
                return mFragmentData.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitleData[position]
            }
        })

        // The tabs take their labels from the adapter's getPageTitle.
        view!!.findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(view!!.findViewById(R.id.mViewPager))
        arguments?.apply {
            Log.i("viewpager", "initView: ${getInt("type", 0)}")
            // With no "type" the first tab shows; for example, type 3 opens the fourth tab.
            view!!.findViewById<ViewPager>(R.id.mViewPager).currentItem = getInt("type", 0)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediator != null) mediator!!.detach()
    }


}
