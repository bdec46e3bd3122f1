/*
 * Shows one category's new goods as a two-column grid under a header image, paged by
 * pull-to-refresh and load-more. getInstance packs the category id and header picture into
 * arguments, and initView reads them before the first fetch. Every fetch result passes through
 * loadListData to the adapter, the load-state layer and the refresh layout. A collect tap goes to
 * CollectViewModel, whose reply flips that item's flag.
 */
package com.garrovio.xiaomohe.ui.fragment.home.newgoods

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.loadListData
import com.garrovio.xiaomohe.app.ext.showLoading
import com.garrovio.xiaomohe.databinding.FragmentNewgoodsChildBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListTwoAdapter
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.demo.app.ext.loadServiceInit

class NewGoodsChildFragment: BaseFragment<NewGoodsViewModel, FragmentNewgoodsChildBinding>() ,
   OnRefreshLoadMoreListener{
    /**
     * Wraps constraintLayout; the retry lambda reads this field, which is already assigned
     * whenever a retry click can call it.
     */
    private lateinit var loadsir: LoadService<Any>
    var categoryId =0
    var madapter = GoodsListTwoAdapter()
    private var headerView: View? = null
    val mCollectViewModel: CollectViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        // Retry restarts from the first page with ten items, whatever page load-more had reached.
        loadsir = loadServiceInit(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            page = 1
            limit = 10
            mViewModel.getNewGoodsList(categoryId,page, limit)
        }

        // Must run before the fetch below, or the first request would go out with the default
        // category id 0.
        arguments?.let {
            categoryId = it.getInt("mCategoryId")
        }

        mViewModel.getNewGoodsList(categoryId,page, limit)
        requireView().findViewById<RecyclerView>(R.id.rvBase)
            .init(GridLayoutManager(requireContext(),2),madapter,true)
        headerView = View.inflate(context, R.layout.header_new_goods, null)
        // madapter is a field and outlives the view, so removing headers first keeps a recreated
        // view from stacking a second header.
        madapter.removeAllHeaderView()
        madapter.addHeaderView(headerView!!)
        madapter.setEmptyView(R.layout.view_empty)

        headerView?.let {
           // A missing picUrl argument falls back to an empty string rather than null.
           val picUrl = arguments?.getString("picUrl","")?:""
            initImage(picUrl, requireContext(),it.findViewById(R.id.imageClassifyHeader))
        }




        // The header takes adapter position 0, so the data index is position minus one; a tap at
        // position 3 reads data[2].
        madapter.setCollectClick { _, position ->
            Log.i("数据长度", "initView: "+madapter.data.size)
            // The adapter position is passed along so the collect reply can say which row to
            // update.
            mCollectViewModel.addOrDelGoods(madapter.data[position-1].id,position,madapter.data[position-1].isCollect)

        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.mNewGoodsListLiveData.observe(this){
            loadListData(it,madapter,loadsir,requireView().findViewById(R.id.rvBase),requireView().findViewById(R.id.smartRefresh))
        }
        mCollectViewModel.mIsCollectLiveData.observe(this,{
            if (madapter.data.isNotEmpty()){
                madapter.data[it-1].isCollect =!madapter.data[it-1].isCollect
                madapter.notifyItemChanged(it)
            }

        })
    }
    companion object{
        /**
         * The bundle keys must match the ones initView reads: "mCategoryId" and "picUrl".
         */
        fun getInstance(mCategoryId: Int, picUrl: String): NewGoodsChildFragment {
            val mNewGoodsChildFragment = NewGoodsChildFragment()
            val bundle = Bundle().apply {
                putInt("mCategoryId",mCategoryId)
                putString("picUrl",picUrl)
            }
            mNewGoodsChildFragment.arguments=bundle
            return mNewGoodsChildFragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_newgoods_child

    /**
     * Each load-more requests the next page; onRefresh sets page back to 1.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        mViewModel.getNewGoodsList(categoryId,page, limit)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        mViewModel.getNewGoodsList(categoryId,page, limit)
    }
}
