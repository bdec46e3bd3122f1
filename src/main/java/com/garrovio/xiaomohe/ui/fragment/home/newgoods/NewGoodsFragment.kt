/*
 * Hosts one tab per goods category, and each page is a NewGoodsChildFragment for that category.
 * initView installs a pager adapter that reads two mutable lists and then requests the categories.
 * When a successful category list arrives, the observer rebuilds both lists, notifies the adapter
 * and gives each tab a custom view. Swiping is turned off, so the tabs are the only way to change
 * pages.
 */
package com.garrovio.xiaomohe.ui.fragment.home.newgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.weight.IndexViewPager
import com.garrovio.xiaomohe.databinding.FragmentNewgoodsBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.setonFastClickener

class NewGoodsFragment : BaseFragment<NewGoodsViewModel, FragmentNewgoodsBinding>() {
    override fun layoutId(): Int = R.layout.fragment_newgoods
    /**
     * Index-aligned with mchildFragment: entry i of each list belongs to the same category.
     */
    var mtabTitle:MutableList<String> = mutableListOf()
    var mchildFragment: MutableList<Fragment> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setonFastClickener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "新品专区"

        mViewModel.getGoodsCategory()

        // The adapter reads the lists live, so it shows no pages until the category response fills
        // them.
        requireView().findViewById<IndexViewPager>(R.id.mViewPager).adapter  = object :FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mchildFragment[position]
            }

            override fun getCount(): Int {
                return mchildFragment.size

            }

            override fun getPageTitle(position: Int): CharSequence? {
                return  mtabTitle[position]
            }
        }
        requireView().findViewById<IndexViewPager>(R.id.mViewPager).setCanScroll(false)
        // Tabs are built from the adapter's getPageTitle, and they are built again whenever the
        // adapter is notified.
        requireView().findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(requireView().findViewById(R.id.mViewPager))



    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.mCategoryLiveData.observe(this) {
            if (it.isSuccess) {
                // Both lists are cleared first so that a repeated emission replaces the categories
                // instead of appending to them.
                mtabTitle.clear()
                mchildFragment.clear()
                it.data!!.forEach { categoryBean ->
                    mtabTitle.add(categoryBean.name)
                    mchildFragment.add(NewGoodsChildFragment.getInstance(categoryBean.id,categoryBean.picUrl))
                }
                requireView().findViewById<IndexViewPager>(R.id.mViewPager).adapter?.notifyDataSetChanged()
                // Keeps every page alive; with 5 categories the limit is 5.
                requireView().findViewById<IndexViewPager>(R.id.mViewPager).offscreenPageLimit = mchildFragment.size
                // This has to come after notifyDataSetChanged, since that call recreates the tabs
                // and would drop any custom views set earlier.
                for (i in 0 until mtabTitle.size){
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_newgoods_select,null)
                    view.findViewById<TextView>(R.id.tv_tab_name).text  = mtabTitle[i]
                    requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)?.customView = view
                }
            }
        }
    }

}
