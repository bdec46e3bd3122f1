/*
 * Shows a shop's details that arrive in the fragment arguments. initView reads the serialized Shop
 * stored under "shopdata" and fills the name, company, code and time text. It also loads the
 * license and shop pictures, and a tap on the license picture opens it in a single-image viewer.
 * Every view is found through requireView(), so this must run after the fragment's view exists.
 */
package com.garrovio.xiaomohe.ui.fragment.shop

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.weight.MaxImageView
import com.garrovio.xiaomohe.databinding.FragmentShopInfoBinding
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Shop

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.setonFastClickener

class ShopInfoFragment :
    BaseFragment<BaseViewModel, FragmentShopInfoBinding>() {

    /**
     * Set only from the arguments in initView; if no arguments are present it stays null, and the
     * shop fields are left as the layout defines them.
     */
    var shopData: Shop? = null


    override fun layoutId(): Int = R.layout.fragment_shop_info

    override fun initView(savedInstanceState: Bundle?) {


        requireView().findViewById<ImageView>(R.id.iv_back).setonFastClickener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "店铺信息"
        arguments?.apply {
            shopData = getSerializable("shopdata") as Shop
        }

        // Inside apply, name, company, code, addTime, license and picUrl are read from the Shop
        // itself.
        shopData?.apply {
            requireView().findViewById<TextView>(R.id.tvShopName).text = name
            requireView().findViewById<TextView>(R.id.tvShopCompany).text = company
            // code is turned into a string so that it is shown as text.
            requireView().findViewById<TextView>(R.id.tvShopId).text = code.toString()
            requireView().findViewById<TextView>(R.id.tvShopTime).text = addTime
            initImage(license, requireContext(), requireView().findViewById<ImageView>(R.id.ivShopCompanySrc))
            initImage(picUrl, requireContext(), requireView().findViewById<ImageView>(R.id.ivShopSrc))
            // The viewer receives the same license value that was loaded into this ImageView two
            // lines above.
            requireView().findViewById<ImageView>(R.id.ivShopCompanySrc).setonFastClickener {
                MaxImageView.SingleImageView(requireActivity(), license)
            }

        }

    }


}
