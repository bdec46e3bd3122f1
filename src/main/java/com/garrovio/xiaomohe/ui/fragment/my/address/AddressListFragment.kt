/*
 * Shows the user's saved addresses in a swipeable list and routes taps to picking, checking or
 * editing an address. The view model loads the list on first lazy load and again each time the
 * fragment is unhidden, and each emission of its address LiveData replaces the adapter's whole
 * list. Click handlers and the swipe-delete callback all index into that current adapter data by
 * position. A row tap either posts the address to the shared mAddressLiveData and goes back, or
 * opens the add-path screen with the address in a bundle, depending on the fragment's arguments.
 */
package com.garrovio.xiaomohe.ui.fragment.my.address

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentAddressListBinding
import com.garrovio.xiaomohe.ui.fragment.my.address.adapter.AddressListAdapter
import com.garrovio.xiaomohe.ui.fragment.my.address.viewmodel.AddressListViewModel
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.demo.app.ext.mAddressLiveData
import me.hgj.jetpackmvvm.demo.app.weight.recyclerview.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.dp2px

class AddressListFragment : BaseFragment<AddressListViewModel, FragmentAddressListBinding>() {


    /**
     * Shared by the RecyclerView, the swipe-menu callback and the child-click listener; its data
     * is replaced wholesale by the LiveData observer.
     */
    var mAdapter: AddressListAdapter = AddressListAdapter()

    override fun layoutId(): Int = R.layout.fragment_address_list


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "地址列表"
        // Registering these ids lets the child-click listener set up in createObserver receive
        // taps on them; taps on views not registered here never reach that listener.
        mAdapter.addChildClickViewIds(R.id.tvDelete)
        mAdapter.addChildClickViewIds(R.id.ivAddressCheck)
        mAdapter.addChildClickViewIds(R.id.layout_address)
        mAdapter.addChildClickViewIds(R.id.ivEditAddress)

        // Gives each row a single right-side delete item, 50dp wide and full row height; the left
        // menu is left empty.
        requireView().findViewById<SwipeRecyclerView>(R.id.rvAddress).setSwipeMenuCreator(object : SwipeMenuCreator {
            override fun onCreateMenu(swipeLeftMenu: SwipeMenu?, rightMenu: SwipeMenu?, position: Int) {
                rightMenu?.let {
                    val item: SwipeMenuItem =
                        SwipeMenuItem(requireContext())
                            .setText("删除")
                            .setTextSize(13)
                            .setTextColor(requireContext().getColor(R.color.white))
                            .setWidth(requireContext().dp2px(50))
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setBackgroundColor(requireContext().getColor(R.color.color_red))
                            .setImage(requireContext().getDrawable(R.drawable.icon_while_delete))
                    it.addMenuItem(item)
                }
            }
        })

        requireView().findViewById<SwipeRecyclerView>(R.id.rvAddress).setOnItemMenuClickListener { menuBridge, position ->
            menuBridge?.closeMenu()
            // The position indexes mAdapter.data, so it must match the list currently bound to the
            // adapter.
            mViewModel.deleteAddress(mAdapter.data[position].id)
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.rvAddress).init(
            LinearLayoutManager(context),
            mAdapter,
            false
        )
        // 1dp spacing between rows in both directions.
        val horizontal: Int = requireContext().dp2px(1)
        val vertical: Int = requireContext().dp2px(1)
        requireView().findViewById<SwipeRecyclerView>(R.id.rvAddress)
            .addItemDecoration(
                SpaceItemDecoration(
                    horizontal,
                    vertical,
                    false
                )
            )

    }

    /**
     * Reloads whenever the fragment becomes visible again, so edits made on the add-path screen
     * appear when this screen is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.getAddressList()
        }
    }

    /**
     * First load of the list.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getAddressList()

    }

    override fun createObserver() {
        super.createObserver()

        // Opens the add-path screen without a bundle, so it gets no "data" entry, unlike the edit
        // paths below.
        requireView().findViewById<TextView>(R.id.tvAddressCommit).setOnClickListener {
            nav().navigateAction(R.id.action_AddressListFragment_to_AddPathFragment)
        }

        // Each emission resets the adapter's data, and with it every position the click handlers
        // use.
        mViewModel.mAddressLiveData.observe(this) {
            mAdapter.setList(it)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.layout_address) {
                // With arguments present and "ads" missing or 0, the address is handed back and
                // the screen closes. With no arguments, `null == 0` is false, so only the next
                // block runs. With a nonzero "ads", a row tap does nothing.
                if (arguments?.getInt("ads", 0) == 0){
                    mAddressLiveData.postValue(mAdapter.data[position])
                    nav().navigateUp()
                }
               if (arguments == null){
                   val bundle = Bundle()
                   bundle.putSerializable("data",mAdapter.data[position])
                   nav().navigateAction(R.id.action_AddressListFragment_to_AddPathFragment,bundle)
               }
            } else if (view.id == R.id.ivAddressCheck) {
                // Mutates the bean in place; notifyItemChanged rebinds only this row so convert
                // redraws its check icon.
                mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
                mAdapter.notifyItemChanged(position)

            } else {
                // Reached for the tvDelete and ivEditAddress ids; both open the editor with the
                // tapped address.
                val bundle = Bundle()
                bundle.putSerializable("data",mAdapter.data[position])
                nav().navigateAction(R.id.action_AddressListFragment_to_AddPathFragment,bundle)
            }
        }
    }


}
