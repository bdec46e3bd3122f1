/*
 * Shows the user's size profiles in a paged list with pull-to-refresh and swipe-to-delete. Refresh
 * and load-more change the page counter and ask the view model for that page. The list observer
 * replaces the rows for page 1 and appends them for any later page. The error observer rolls the
 * page counter back. A success message reloads the list from page 1. Tapping a row either hands
 * the profile back to the previous screen or opens it for editing, depending on the fragment
 * arguments.
 */
package com.garrovio.xiaomohe.ui.fragment.my.usersize

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentUserSizeListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.demo.app.ext.userSizeLiveData
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.dp2px

class UserSizeListFragment :
    BaseFragment<UserSizeViewModel, FragmentUserSizeListBinding>(),
    OnRefreshLoadMoreListener{
    var mAdapter = UserSizeAdapter()
    override fun layoutId() = R.layout.fragment_user_size_list

    /**
     * Each time the hidden fragment is shown again, it reloads page 1 with 10 items. This call
     * does not change the page counter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("usersize", "onHiddenChanged: ")
        if (!hidden){
            mViewModel.getUserSizeList(1,10)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()

        }
        requireView().findViewById<TextView>(R.id.tv_title).text=getString(R.string.size_message)

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)
        // The adapter shows this layout whenever its data list is empty.
        mAdapter.setEmptyView(R.layout.view_order_empty)
        mAdapter.addChildClickViewIds(R.id.ivUserSizeMenu)
        mAdapter.addChildClickViewIds(R.id.ivSizeUpdate)
        mAdapter.addChildClickViewIds(R.id.ivSizeDel)
        mViewModel.getUserSizeList(page,limit)
        // Only the right-hand menu gets an item: one delete button, 50dp wide and as tall as the
        // row. The left-hand menu stays empty.
        requireView().findViewById<SwipeRecyclerView>(R.id.rvUserSize).setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            if (null != rightMenu){
                val item = SwipeMenuItem(requireContext())
                item.setText("删除")
                    .setTextSize(13)
                    .setTextColor(requireContext().getColor(R.color.white))
                    .setWidth(requireContext().dp2px(50))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackgroundColor(requireContext().getColor(R.color.color_red))
                    .setImage(requireContext().getDrawable(R.drawable.icon_while_delete))
                rightMenu.addMenuItem(item)
            }
        }
        // The position indexes the adapter data to find the profile id. The menu is closed before
        // the delete request goes out. The rows change only when mSuccessLiveData fires and page 1
        // is reloaded.
        requireView().findViewById<SwipeRecyclerView>(R.id.rvUserSize).setOnItemMenuClickListener { bridge, position: Int ->
            bridge?.closeMenu()
            mViewModel.deleteSize(mAdapter.data[position].id)
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.rvUserSize).init(LinearLayoutManager(requireContext()),mAdapter,false)
        requireView().findViewById<TextView>(R.id.tvAddSize).setOnClickListener {
            nav().navigateAction(R.id.action_SizeListFragment_to_uSerSizeFragment)
        }
    }


    override fun createObserver() {
        super.createObserver()
        // Both spinners are stopped because either a refresh or a load-more may have made the
        // request. A page-1 response replaces every row, so deleted entries go away. A page-2
        // response is added after the first ten rows.
        mViewModel.mUserSizeListLiveData.observe(this){
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (it.page == 1){
                mAdapter.setList(it.list)
            }else{
                mAdapter.addData(it.list)
            }
        }


        // A failed page ends the spinners and is asked for again on the next load-more.
        mViewModel.mUserSizeListErrorLiveData.observe(this){
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh(false)
            // For example, load-more moves the page from 2 to 3 and the request fails. The page
            // goes back to 2, so the next load-more asks for page 3 again. The counter never drops
            // below 1.
            if (page > 1) page--
        }

        // After a success message the list restarts at page 1. This brings the rows back in line
        // with the server, for example after a delete.
        mViewModel.mSuccessLiveData.observe(this){
            toast(it)
            page = 1
            mViewModel.getUserSizeList(page,limit)
        }

        // If arguments exist and "size" is 0 or missing, the fragment pops back and posts the
        // tapped profile to the shared userSizeLiveData for the previous screen. If there are no
        // arguments, it opens the edit screen with the profile stored under "data". If "size" is
        // any other value, a tap does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (arguments!=null && requireArguments().getInt("size",0)==0){
                nav().navigateUp()
                userSizeLiveData.postValue(mAdapter.data[position])
            }
            if (arguments == null){
                val bundle = Bundle().apply {
                    putSerializable("data",mAdapter.data[position])
                }
                nav().navigateAction(R.id.action_SizeListFragment_to_uSerSizeFragment,bundle)
            }

        }

    }

    /**
     * The page is increased before the request. If the request fails, the error observer undoes
     * the increase.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        mViewModel.getUserSizeList(page,limit)
    }

    /**
     * Going back to page 1 makes the list observer replace the rows instead of adding to them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getUserSizeList(page,limit)
    }

}
