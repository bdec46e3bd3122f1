/*
 * Shows the payment-success screen, with a success message and a two-column list of suggested
 * goods whose collect state can be toggled. initView sets up the back button, the goods grid and
 * the collect listener, starts the goods and success-message requests, and hides two texts for
 * type 1. createObserver binds the other buttons and puts the goods and message results on screen.
 * A collect toggle goes from an adapter click through CollectViewModel, which emits the row
 * position, and then the local flag for that row is flipped.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentPaySuccessBinding
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.PaymentViewModel
import com.garrovio.xiaomohe.ui.fragment.my.collect.viewmodel.CollectViewModel
import com.garrovio.xiaomohe.viewmodel.state.GuessGoodsViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.gone

class PaySuccessFragment : BaseFragment<PaymentViewModel, FragmentPaySuccessBinding>() {
    //猜你喜欢商品列表viewModel
    private val mGuessGoodsListViewModel: GuessGoodsViewModel by viewModels()

    /**
     * One adapter per fragment, shared by the collect listener, the collect observer and the
     * goods-list observer.
     */
    private val mGoodsListAdapter = GoodsListAdapter()

    private val mCollectViewModel: CollectViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_pay_success

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        mGuessGoodsListViewModel.getGuessGoods()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.init(GridLayoutManager(context, 2), mGoodsListAdapter, false)
        // The position is passed along so the observer below can find the same row again.
        mGoodsListAdapter.setCollectClick { item, position ->
            mCollectViewModel.addOrDelGoods(item.id, position, item.isCollect)
        }
        mCollectViewModel.mIsCollectLiveData.observe(this) {
            // With no rows loaded there is nothing to flip, so the emission is ignored.
            if (mGoodsListAdapter.data.isEmpty()) {
                return@observe
            }
            // The flag is flipped locally instead of reloading, so the emitted index must still
            // point at the clicked item.
            mGoodsListAdapter.data[it].isCollect = !mGoodsListAdapter.data[it].isCollect
            mGoodsListAdapter.notifyItemChanged(it)
        }
        arguments?.let {
            // A missing argument reads as 0, so both texts stay visible.
            if (it.getInt("type", 0) == 1) {//会员购买成功
                requireView().findViewById<TextView>(R.id.tvGoOrderCenter).gone()
                requireView().findViewById<TextView>(R.id.tvSuccessVip).gone()
            }
        }


        mViewModel.getPaySuccessMessage()
    }

    override fun createObserver() {
        super.createObserver()
        //返回首页
        requireView().findViewById<TextView>(R.id.tvBackHome).setOnClickListener {
            nav().navigateAction(R.id.main_to_home)
        }
        //去订单中心
        requireView().findViewById<TextView>(R.id.tvGoOrderCenter).setOnClickListener {
            nav().navigateAction(R.id.action_to_orderCenter)
        }
        mGuessGoodsListViewModel.mGoodsListLiveData.observe(this) {
            mGoodsListAdapter.setList(it)
        }
        mViewModel.mPaySuccessMessage.observe(this) { state ->
            if (state.isSuccess) {
                // An empty or null successContent leaves tvSuccessContent at its layout
                // visibility.
                if (!state.data!!.successContent.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvSuccessContent).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSuccessContent).text =
                        state.data!!.successContent
                }
            }
        }
    }
}
