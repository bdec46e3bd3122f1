/*
 * Builds the screen for an after-sales request on an order and sends it through
 * UserAfterViewModel. initView reads a type code and an OrderDetailsBean from the arguments,
 * changes labels and visibility for that type, fills a three-column goods grid and wires the image
 * picker, reason dialog and submit button. Picked images go to updateImage, which hands them to
 * the view model for upload. The postImageSuccess observer then adds the results to the image
 * grid, and submit sends that grid's list along with the chosen reason and comment.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.numberformat
import com.garrovio.xiaomohe.app.utils.GlideEngine
import com.garrovio.xiaomohe.app.weight.FullyGridLayoutManager
import com.garrovio.xiaomohe.app.weight.dialog.DialogReturnReason
import com.garrovio.xiaomohe.databinding.FragmentReturnMoneyBinding
import com.garrovio.xiaomohe.ui.fragment.goods_order.adapter.OrderGoodsListAdapter
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.OrderDetailsBean
import com.garrovio.xiaomohe.ui.fragment.my.order.adapter.GridImageAdapter
import com.garrovio.xiaomohe.ui.fragment.my.order.viewmodel.UserAfterViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import me.hgj.jetpackmvvm.demo.app.ext.toast
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.gone

class ReturnMoneyFragment :
    BaseFragment<UserAfterViewModel,FragmentReturnMoneyBinding>() {
    /**
     * Filled from the "type" argument: 2 and 3 each get their own layout below, and any other
     * value, including the default 0, hides both the address block and the goods-state text.
     */
    var mType: Int = 0
    var mData: OrderDetailsBean? = null
    var mAdapter: OrderGoodsListAdapter = OrderGoodsListAdapter(1);
    var returnReason = ""
    lateinit var mImageAdapter: GridImageAdapter
    /**
     * Handed unchanged to the reason dialog each time it opens.
     */
    var mSelectPosition = Int.MAX_VALUE

    override fun layoutId() = R.layout.fragment_return_money


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "申请售后"
        arguments?.let {
            mType = it.getInt("type", 0)
            mData = it.getSerializable("data") as OrderDetailsBean
        }
        when (mType) {
            2 -> {
                requireView().findViewById<ConstraintLayout>(R.id.layout_user_address).gone()
                requireView().findViewById<TextView>(R.id.tvgoodsState).text = "退货方式：自行退回"
                // Shows the order's actual price passed through numberformat; the submit call
                // sends the same actualPrice as a plain string.
                requireView().findViewById<TextView>(R.id.tvRefundPrice).text =
                    mData?.orderInfo?.actualPrice.toString().numberformat().toString()
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.textView59).gone()
                requireView().findViewById<TextView>(R.id.tvRefundPrice).gone()
                requireView().findViewById<TextView>(R.id.tvgoodsState).text = "换货原因：3天无理由换货"
                requireView().findViewById<TextView>(R.id.tv_returnInfo).text = "换货说明："
            }
            else -> {
                requireView().findViewById<ConstraintLayout>(R.id.layout_user_address).gone()
                requireView().findViewById<TextView>(R.id.tvgoodsState).gone()
            }
        }
        // The goods list is laid out three per row, with the bean's orderGoods filled in on the
        // next line when the bean is present.
        requireView().findViewById<RecyclerView>(R.id.rvGoodsList).init(GridLayoutManager(context, 3), mAdapter, false)
        mData?.let { mAdapter.setList(it.orderGoods) }
        // The image grid and its adapter are set up only when a context is present; mImageAdapter
        // is lateinit and is read later by the upload observer and the submit button.
        context?.apply {
            mImageAdapter = GridImageAdapter(this)
            requireView().findViewById<RecyclerView>(R.id.rvAddImage).init(FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false), mImageAdapter, false)
            requireView().findViewById<RecyclerView>(R.id.rvAddImage).addItemDecoration(
                GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8f), false)
            )
            mImageAdapter.mOnAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
                override fun onAddPicClick() {
                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE) //多选 or 单选
                        .maxSelectNum(6 - mImageAdapter.list.size)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCamera(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                // A null result does nothing; otherwise the picked media go
                                // straight to upload, and the grid only changes once the upload
                                // result comes back.
                                result?.let { updateImage(it) }
                            }

                            // Cancelling leaves the grid and the pending upload paths as they are.
                            override fun onCancel() {
                            }

                        })
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_selectReason).setOnClickListener {
            if (fragmentManager != null) {
                // The dialog title reads as a refund reason for type 2 and as an exchange reason
                // for every other type.
                val dialog = DialogReturnReason(3, mSelectPosition, if (mType == 2) "退款原因" else "换货原因")
                dialog.show(requireFragmentManager(), "")
                // The reason callback is attached after show; it stores the picked text, which
                // unlocks submit, and shows it on the selector, while the reason's index is
                // ignored.
                dialog.setSelectReason { reason: String, _: Int ->
                    returnReason = reason
                    requireView().findViewById<TextView>(R.id.tv_selectReason).text = returnReason
                }
            }
        }


        requireView().findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            // A reason can only come from the dialog, so submit stays blocked with a toast until
            // one has been chosen.
            if (returnReason.isEmpty()) {
                toast("请选择售后原因")
                return@setOnClickListener
            }
            // Sends the order id, the type code, the actual price, the reason, the free-text
            // comment and the uploaded image list held by the grid adapter.
            mViewModel.submitAfter(
                mData!!.orderInfo.id,
                mType,
                mData!!.orderInfo.actualPrice.toString(),
                returnReason,
                requireView().findViewById<EditText>(R.id.tvComment).text.toString(),
                mImageAdapter.list
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each upload result is appended to the grid's list, which both redraws the grid and grows
        // the list that submit sends.
        mViewModel.postImageSuccess.observe(this, Observer {
            mImageAdapter.list.addAll(it)
            mImageAdapter.notifyDataSetChanged()
        })
        // On success the screen navigates to the after-sales destination; on failure the user sees
        // the error message and stays on this screen.
        mViewModel.userAfterUiStateLiveData.observe(this, Observer {
            if (it.isSuccess) {
                nav().navigate(R.id.action_to_after)
            } else {
                toast(it.errorMsg)
            }
        })
    }

    private fun updateImage(imageList: MutableList<LocalMedia>) {
        // Clears the upload paths before each new batch, so each upload result holds only the
        // latest selection's paths; the grid keeps earlier images and is what the submit call
        // carries.
        mViewModel.userImagePath.clear()
        mViewModel.updateFile(imageList)
    }

}
