/*
 * Feedback screen where the user toggles any number of issue categories in a three-column grid,
 * may pick an order on another screen, then submits. The view model holds the typed text and
 * phone. On submit the code checks the text, then the phone, then that at least one category is
 * selected, before calling postIssue. The order id comes from the shared selectOrderLiveData, and
 * the view model's success signal shows a toast and navigates up.
 */
package com.garrovio.xiaomohe.ui.fragment.feedback

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentFeedbackBinding

import me.hgj.jetpackmvvm.demo.app.ext.selectOrderLiveData
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class FeedBackFragment : BaseFragment<FeedBackViewModel, FragmentFeedbackBinding>() {

    var hidderChanged :Boolean = false
    var mSelectOrderId = 0
    /**
     * Six fixed categories, all starting unselected, in grid order.
     */
    var mIssueList = mutableListOf<FeedBackBean>(
        FeedBackBean("产品质量"),
        FeedBackBean("物流速度"),
        FeedBackBean("售后服务"),
        FeedBackBean("购物流程"),
        FeedBackBean("APP设计"),
        FeedBackBean("其他")
    )
    var mAdapter = FeedBackAdapter()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.feedback)
        requireView().findViewById<RecyclerView>(R.id.rvFeedBack).init(
            GridLayoutManager(context, 3),mAdapter, true
        )
        mAdapter.setList(mIssueList)
    }

    override fun createObserver() {
        super.createObserver()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
            mAdapter.notifyItemChanged(position)
        }
        //接收上传成功
        mViewModel.mSuccessLiveData.observe(this) {
            toast("提交成功")
            nav().navigateUp()
        }
        //接收选择的订单信息
        selectOrderLiveData.observe(this){
            requireView().findViewById<TextView>(R.id.tvSelectOrder).text = "订单号：${it.orderSn}"
            // Stays 0 until an order is chosen, and postIssue then receives that 0.
            mSelectOrderId = it.id
        }
        requireView().findViewById<TextView>(R.id.tvSelectOrder).setOnClickListener {
            nav().navigateAction(R.id.feedback_to_selectOrder)
        }
        requireView().findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // Only the first failed check shows a toast, and postIssue runs only when all three
            // checks pass, so the !! reads below see non-empty values.
            if (mViewModel.mUserIssueLiveData.value.isNullOrEmpty()) toast("请填写详细信息")
            else if (mViewModel.mUserPhoneLiveData.value.isNullOrEmpty()) toast("请输入联系方式")
            else {
                val strBuilder = StringBuilder()
                for (data in mAdapter.data){
                    // Selected labels are joined in list order with no separator, so picking the
                    // first and third categories gives those two labels run together.
                    if (data.isSelect)strBuilder.append(data.issue)
                }
                if (strBuilder.isEmpty())toast("请选择您要反馈的意见类型")
                else mViewModel.postIssue(mViewModel.mUserIssueLiveData.value!!,strBuilder.toString(),mSelectOrderId,
                    mViewModel.mUserPhoneLiveData.value!!)

            }

        }


    }
}
