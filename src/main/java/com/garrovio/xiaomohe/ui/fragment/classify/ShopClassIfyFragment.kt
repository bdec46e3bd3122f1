/*
 * Shows a two-pane category browser: a left list whose first entry is a synthetic brand item, and
 * a right pane that shows either the brand contact list or the selected category's children under
 * an image header. Data arrives through the view model's LiveData, and the observer fills both
 * lists and then calls updateView. mAdapter.mselectIndex is the shared state: item clicks set it,
 * pull-to-refresh steps it back, load-more steps it forward, and every one of these paths ends in
 * updateView. LoadSir wraps the content layout to show loading and error states, and its retry
 * requests the data again.
 */
package com.garrovio.xiaomohe.ui.fragment.classify

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.showError
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.app.utils.RecyclerViewUtil
import com.garrovio.xiaomohe.app.weight.recyclerview.ContactRecyclerView
import com.garrovio.xiaomohe.data.model.SortModel
import com.garrovio.xiaomohe.databinding.FragmentBrandClassifyBinding
import com.garrovio.xiaomohe.ui.fragment.classify.adapter.ClassIfyBrandAdapter
import com.garrovio.xiaomohe.ui.fragment.classify.adapter.ContactSortAdapter
import com.garrovio.xiaomohe.ui.fragment.classify.adapter.RightClassifyAdapter
import com.garrovio.xiaomohe.ui.fragment.classify.bean.Category
import com.garrovio.xiaomohe.ui.fragment.classify.viewmodel.ShopClassViewModel
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ShopClassIfyFragment : BaseFragment<ShopClassViewModel, FragmentBrandClassifyBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Adapter for the brand contact list; it is created in initView and refilled by the observer
     * when the response carries brands.
     */
    private var mBrandAdapter: ContactSortAdapter? = null
    /**
     * Inflated once in initView and attached as the goods adapter's header; updateView later shows
     * or hides it and loads the category image into it.
     */
    private var headerView: View? = null
    private var mDataList: List<SortModel>? = null

    /**
     * The retry callback below uses this field, so it must be assigned before any retry can fire,
     * which the assignment in initView ensures.
     */
    private lateinit var loadsir: LoadService<Any>
    lateinit var mAdapter: ClassIfyBrandAdapter
    lateinit var mGoodsAdapter: RightClassifyAdapter

    override fun layoutId(): Int = R.layout.fragment_brand_classify

    override fun initView(savedInstanceState: Bundle?) {

        // Button
        requireView().findViewById<TextView>(R.id.tvClassify).setOnClickListener {
            nav().navigateAction(R.id.home_to_search)
        }
        //初始化 loadsir
        loadsir =
            loadServiceInit(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)) {
                //点击重试时触发的操作
                loadsir.showLoading()
                // Retry passes false to getClassifyData, unlike the first request in lazyLoadData,
                // which uses the default.
                mViewModel.getClassifyData(false)
            }
        //初始化 recyclerview
        mAdapter = ClassIfyBrandAdapter()
        mGoodsAdapter = RightClassifyAdapter()
        val brandRecyclerView = requireView().findViewById<RecyclerView>(R.id.rvClassify)
        var layoutManager = LinearLayoutManager(requireContext())
        brandRecyclerView.init(layoutManager, mAdapter, false)

        val goodsRecyclerView = requireView().findViewById<RecyclerView>(R.id.rvGoodsDetails)
        layoutManager = LinearLayoutManager(requireContext())
        goodsRecyclerView.init(layoutManager, mGoodsAdapter, true)

        //初始化 联系人
        mBrandAdapter = ContactSortAdapter()
        RecyclerViewUtil.initNoDecoration(context, requireView().findViewById<ContactRecyclerView>(R.id.contactRecyclerView).getRecycler(), mBrandAdapter!!)
        mBrandAdapter?.initData(mDataList)

        // Auto load-more is off, so the next category only opens on an explicit pull-up gesture,
        // not when the list reaches its end.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableNestedScroll(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)

        headerView = View.inflate(context, R.layout.classify_heander, null)
        // The header is added once here; later category changes only toggle its visibility and
        // image instead of re-adding it.
        mGoodsAdapter.addHeaderView(headerView!!)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // First request for the fragment's data; the result is delivered to the observer in
        // createObserver.
        mViewModel.getClassifyData()
    }

    //切换显示
    private fun updateVisibility(isBrand: Boolean) {
        // isBrand is true only for index 0, the synthetic brand entry; refresh is disabled there
        // because index 0 has no previous category.
        requireView().findViewById<RecyclerView>(R.id.rvGoodsDetails).visibility = if (isBrand) View.GONE else View.VISIBLE
        requireView().findViewById<ContactRecyclerView>(R.id.contactRecyclerView).visibility = if (isBrand) View.VISIBLE else View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableRefresh(!isBrand)
    }

    override fun createObserver() {
        super.createObserver()
        //请求数据成功后
        mViewModel.mClassifyLiveData.observe(this){
            if (it.isSuccess) {
                loadsir.showSuccess()
                val categoryList = mutableListOf<Category>()
                // 品牌菜单
                val categoryBrand = Category(mutableListOf(), "", 0, "品牌", "", 0, 0)
                categoryList.add(categoryBrand)
                // Server categories follow the brand entry, so category i from the response sits
                // at adapter index i + 1.
                categoryList.addAll(it.data!!.categories)
                mAdapter.setList(categoryList)
                updateView()
                // With an empty brand list the brand views keep whatever they showed before.
                if (it.data!!.brands.isNotEmpty()){
                    val brandList =
                        requireView().findViewById<ContactRecyclerView>(R.id.contactRecyclerView).sortData(it.data!!.brands)
                    requireView().findViewById<ContactRecyclerView>(R.id.contactRecyclerView).initData(brandList)
                    mBrandAdapter?.initData(brandList)
                }
            } else {
                loadsir.showError(it.errorMsg)
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.mselectIndex = position
            mAdapter.notifyDataSetChanged()
            updateView()
            updateVisibility(position == 0)
        }
    }


    fun updateView() {
        // The update runs only for a real category inside the list; for example, with the brand
        // entry plus 3 categories, size is 4, so indexes 1 to 3 pass and 0 only switches the pane.
        if ((mAdapter.data!=null)&& mAdapter.mselectIndex!=0 && mAdapter.data.size>mAdapter.mselectIndex){
            if (mAdapter.data[mAdapter.mselectIndex].picUrl.isNullOrEmpty()){
                headerView?.gone()
            }else{
                headerView?.visible()
            }
            headerView?.apply {
                initImage(mAdapter.data[mAdapter.mselectIndex].picUrl, requireContext(), findViewById(R.id.imageClassifyHeader))
            }
            mGoodsAdapter.setList(mAdapter.data[mAdapter.mselectIndex].childrenList)
            // Scrolls back to the top so a new category does not open at the previous category's
            // scroll offset.
            requireView().findViewById<RecyclerView>(R.id.rvGoodsDetails).scrollToPosition(0)
        }
        updateVisibility(mAdapter.mselectIndex==0)
        // Redraws the left list so its selection highlight follows mselectIndex when it is changed
        // by refresh or load-more.
        mAdapter.notifyDataSetChanged()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Stops at the last category: with size 4 and index 3, the check 3 < 3 fails and the index
        // stays put.
        if (mAdapter.mselectIndex< mAdapter.data.size-1){
            mAdapter.mselectIndex++
            updateView()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(mAdapter.mselectIndex<mAdapter.data.size)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Steps back one category but never below 0; reaching 0 switches the pane to brands
        // through updateView.
        if (mAdapter.mselectIndex!=0){
            mAdapter.mselectIndex--
        }
        updateView()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
    }
}
