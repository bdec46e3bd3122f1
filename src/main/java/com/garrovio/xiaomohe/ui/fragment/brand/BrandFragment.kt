/*
 * Binds a BrandViewModel to the fragment_brand layout through BaseFragment. layoutId supplies that
 * layout resource, and initView adds no setup of its own.
 */
package com.garrovio.xiaomohe.ui.fragment.brand

import android.os.Bundle

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.databinding.FragmentBrandBinding
import com.garrovio.xiaomohe.viewmodel.state.BrandViewModel

class BrandFragment: BaseFragment<BrandViewModel, FragmentBrandBinding>() {


    override fun layoutId(): Int {
        return R.layout.fragment_brand
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
