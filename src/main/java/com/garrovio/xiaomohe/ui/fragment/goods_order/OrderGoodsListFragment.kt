/*
 * Shows the goods of one order, taking its data from the arguments: type, a RePayBean under "data"
 * and an OrderAfterBean under "afterData". The list of whichever bean is present fills a
 * GoodsListAdapter built with the same type, so type must match the shape of the goods given. A
 * tap navigates to goods details, passing a GoodsId chosen by the same type rule.
 */
package com.garrovio.xiaomohe.ui.fragment.goods_order

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.databinding.FragmentOrderGoodsListBinding
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.RePayBean
import com.garrovio.xiaomohe.ui.fragment.goods_order.viewmodel.OrderGoodsListViewModel
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderAfterBean
import me.hgj.jetpackmvvm.ext.nav

class OrderGoodsListFragment :
    BaseFragment<OrderGoodsListViewModel, FragmentOrderGoodsListBinding>() {

    lateinit var mAdapter: GoodsListAdapter
    var mType = 0
    var mRePayData: RePayBean? = null
    var mAfterData: OrderAfterBean? = null

    override fun layoutId(): Int = R.layout.fragment_order_goods_list
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).setText(getString(R.string.goods_list))

        // Without arguments, every field keeps its default: type 0 and both beans null.
        arguments?.apply {
            // getInt returns 0 when the key is absent, which selects the product-based layout.
            mType = getInt("type")
            // The nullable casts accept a missing key as null instead of failing.
            mRePayData = getSerializable("data") as RePayBean?
            mAfterData = getSerializable("afterData") as OrderAfterBean?
        }

        // The adapter is built only after mType is read, because the type decides which fields
        // each row shows.
        mAdapter = GoodsListAdapter(mType)
        requireView().findViewById<RecyclerView>(R.id.rvGoodsList).init(LinearLayoutManager(context), mAdapter, false)
        mAdapter.apply {
            mRePayData?.apply {
                setList(checkedGoodsList)
            }
            // If both beans are present, this list is set second and replaces the first.
            mAfterData?.apply {
                setList(orderGoods)
            }
            setOnItemClickListener{ adapter, view, position ->
                val bundle = Bundle()
                // This follows the same rule as the adapter: type 0 reads goodsId from the nested
                // product, and any other type reads the flat goodsId.
                if (mType == 0) {
                    bundle.putInt("GoodsId", mAdapter.data[position].product.goodsId)
                }else{
                    bundle.putInt("GoodsId", mAdapter.data[position].goodsId)
                }
                nav().navigate(R.id.action_to_GoodsDetails,bundle)
            }
        }


    }




}
