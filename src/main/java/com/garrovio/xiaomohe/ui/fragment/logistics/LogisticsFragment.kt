/*
 * Shows tracking for one order, read from the "data" argument as a LogisticsBean: express number
 * and carrier, the order's goods, and a short tracking list that expands to the full list when its
 * footer-type row is tapped. A footer under that list holds a two-column grid of goods from
 * GuessGoodsViewModel, refetched on every resume. Collect taps in the grid go to CollectViewModel,
 * and each value it emits is used as a grid position whose isCollect flag is flipped.
 */
package com.garrovio.xiaomohe.ui.fragment.logistics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentLogisticsBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.ExpressInfo
import com.garrovio.xiaomohe.ui.fragment.logistics.adapter.LogisticsAdapter
import com.garrovio.xiaomohe.ui.fragment.logistics.adapter.OrderLogAdapter
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogisticsBean
import com.garrovio.xiaomohe.ui.fragment.logistics.viewmodel.LogisticsViewModel
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.viewmodel.state.GuessGoodsViewModel
import me.hgj.jetpackmvvm.ext.nav

class LogisticsFragment : BaseFragment<LogisticsViewModel, FragmentLogisticsBinding>() {

    /**
     * Stays null when no "data" argument is given; the header then keeps its layout text and
     * footer-type taps do nothing.
     */
    var mOrderData: LogisticsBean?=null

    var mRecyclerView: RecyclerView?=null
    var mAdapter = LogisticsAdapter()
    var mData = mutableListOf<String>()


    val mGuessGoodsListViewModel: GuessGoodsViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_logistics
    val mCollectViewModel: CollectViewModel by viewModels()

    val mGoodsListAdapter = GoodsListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
            nav().navigateUp()
        }
        view?.findViewById<TextView>(R.id.tv_title)!!.text ="订单跟踪"

        view?.findViewById<RecyclerView>(R.id.rvLogistics)!!.init(LinearLayoutManager(context), mAdapter, false)
        var footerView = View.inflate(requireContext(), R.layout.footer_goods_list, null)
        mAdapter.addFooterView(footerView)

        // Looked up on the footer view rather than the fragment's view, since the footer is
        // inflated on its own with no parent.
        mRecyclerView = footerView.findViewById(2131231727)
        mRecyclerView?.init(GridLayoutManager(context, 2), mGoodsListAdapter, false)
        arguments?.apply {
            mOrderData = this.getSerializable("data") as LogisticsBean?

            mOrderData?.apply {
                view?.findViewById<TextView>(R.id.tvOrderId)!!.text ="物流单号：${this.orderInfo.expressNo}"
                view?.findViewById<TextView>(R.id.tvExpname)!!.text =this.orderInfo.expressName
                var logAdapter = OrderLogAdapter()
                view?.findViewById<RecyclerView>(R.id.rvOrderLog)!!.init(LinearLayoutManager(requireContext()), logAdapter, false)
                logAdapter.setList(this.goodsList)
                // Only the first tracking entry is shown, followed by an empty ExpressInfo row;
                // with 5 entries, the list starts at 2 rows.
                if (this.expressList.isNotEmpty()) {
                    mAdapter.addData(this.expressList[0])
                    mAdapter.addData(ExpressInfo("", ""))
                }
            }
        }
        // Passes the item's id, position and current isCollect flag; the observer in onResume
        // treats each emitted value as that position.
        mGoodsListAdapter.setCollectClick { item, position ->
            mCollectViewModel.addOrDelGoods(item.id, position, item.isCollect)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(adapter.getItemViewType(position)==LogisticsAdapter.mDataFoot){
                if(mOrderData!=null){
                    // Replaces both starting rows with the whole expressList, so the 5-entry
                    // example grows from 2 rows to 5.
                    mAdapter.setList(mOrderData!!.expressList)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs before the early return, so the grid is refetched on every resume even though the
        // observers are registered once.
        mGuessGoodsListViewModel.getGuessGoods()
        // The observers below stay for the fragment's lifetime, so only the first resume adds them.
        if (mGuessGoodsListViewModel.mGoodsListLiveData.hasObservers()) return

        mGuessGoodsListViewModel.mGoodsListLiveData.observe(this,
            Observer { goodsList ->
                mGoodsListAdapter.setList(goodsList)
            })
        mCollectViewModel.mIsCollectLiveData.observe(this, Observer {
            // Skips the update while the grid has no items yet.
            if(mGoodsListAdapter.data.isNotEmpty()){
                // Inverts the flag locally rather than reloading the list, then redraws only that
                // one cell.
                mGoodsListAdapter.data[it!!].isCollect = !mGoodsListAdapter.data[it].isCollect
                mGoodsListAdapter.notifyItemChanged(it!!)
            }
        })

    }
}
