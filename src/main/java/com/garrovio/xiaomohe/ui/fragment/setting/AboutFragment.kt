/*
 * Shows the about screen: a back arrow that pops the navigation stack, a fixed title, and two text
 * links. Each link opens the shared web view destination with a url and a title passed in a
 * Bundle.
 */
package com.garrovio.xiaomohe.ui.fragment.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.databinding.FragmentAboutBinding

import me.hgj.jetpackmvvm.ext.nav

class AboutFragment :BaseFragment<SettingViewModel,FragmentAboutBinding>(){

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = "关于我们"

        requireView().findViewById<TextView>(R.id.tvUserPROCOTRL).setOnClickListener {
            //跳转webView
            val bundle = Bundle()
            bundle.putString("url",Constant.PROCOTOL)
            // The web view title is read from the tapped link's current text, so it follows
            // whatever the layout shows there.
            bundle.putString("title",requireView().findViewById<TextView>(R.id.tvUserPROCOTRL).text.toString())
            nav().navigate(R.id.action_to_webview,bundle)
        }
        //隐私政策声明
        requireView().findViewById<TextView>(R.id.tvUserprivate).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url",Constant.PRIVATE_PROCOTOL)
            // Unlike the user-agreement link above, this title is a fixed string rather than the
            // text of the tapped view.
            bundle.putString("title","隐私政策声明")
            nav().navigate(R.id.action_to_webview,bundle)
        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_about
    }
}
