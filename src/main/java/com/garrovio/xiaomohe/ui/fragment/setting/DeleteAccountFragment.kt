/*
 * Shows the account-security screen with a back arrow and one link that opens the web view
 * destination. The link passes a title and the address from Constant.deleteAccount, and the screen
 * uses the plain BaseViewModel because it keeps no state of its own.
 */
package com.garrovio.xiaomohe.ui.fragment.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.databinding.FragmentDeleteAccountBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class DeleteAccountFragment :BaseFragment<BaseViewModel, FragmentDeleteAccountBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "账户安全"

        requireView().findViewById<TextView>(R.id.tvDeleteAccount).setOnClickListener {
            //跳转webView
            val bundle = Bundle()
            bundle.putString("title","注销说明")
            // The web page adds the cached user's token to the query string.
            bundle.putString("url",Constant.deleteAccount)
            // AboutFragment passes the same "url" and "title" keys to this same action, so a
            // change to the keys has to be made in both places.
            nav().navigate(R.id.action_to_webview,bundle)
        }


    }


    override fun layoutId(): Int {
        return R.layout.fragment_delete_account
    }
}
