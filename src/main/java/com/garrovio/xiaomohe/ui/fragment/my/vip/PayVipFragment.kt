/*
 * Shows the member-center screen with a back button and a tappable membership panel; the panel
 * opens the payment destination with a type of 1 and an amount of "598" as arguments.
 */
package com.garrovio.xiaomohe.ui.fragment.my.vip

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.databinding.FragmentPayVipBinding
import com.garrovio.xiaomohe.ui.fragment.my.vip.viewmodel.UserVipViewModel

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PayVipFragment : BaseFragment<UserVipViewModel, FragmentPayVipBinding>() {
    override fun layoutId(): Int = R.layout.fragment_pay_vip

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text ="会员中心"
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout4).setOnClickListener {
            val bundle=Bundle()
            bundle.putInt("type",1)
            // The amount is stored as a String, not a number, so the destination has to read it
            // with getString under the key "money".
            bundle.putString("money","598")
            nav().navigateAction(R.id.action_to_payment,bundle)
        }
    }
}
