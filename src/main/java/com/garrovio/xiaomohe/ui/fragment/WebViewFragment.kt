/*
 * Shows a web page inside an AgentWeb view, taking the url, title and type from the arguments.
 * Pages on the same host as Constant.BASE_HTML get the user token appended when type is 0, and get
 * this fragment exposed to their scripts as the android bridge, whose methods navigate elsewhere
 * in the app. A layout workaround is registered on each resume and removed on destroy, and the
 * keyboard is hidden on pause.
 */
package com.garrovio.xiaomohe.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseFragment
import com.garrovio.xiaomohe.app.base.Constant
import com.garrovio.xiaomohe.app.ext.hideSoftKeyboard
import com.garrovio.xiaomohe.app.utils.AndroidBug5497Workaround
import com.garrovio.xiaomohe.databinding.FragmentWebviewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import kotlinx.android.synthetic.main.fragment_webview.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class WebViewFragment : BaseFragment<BaseViewModel, FragmentWebviewBinding>() {
    override fun layoutId(): Int = R.layout.fragment_webview

    var url: String = ""
    var type = 0
    var orderId = 0

    override fun onStart() {
        super.onStart()
    }


    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            nav().navigateUp()
        }
        arguments?.let {
            url = it.getString("url", "")

            tv_title.text = it.getString("title", "")
            type = it.getInt("type", 0)
        }
        // Hosts are compared, not full urls, so any path on the own site counts.
        val ownPage = Uri.parse(url).host == Uri.parse(Constant.BASE_HTML).host
        if (type == 0 && ownPage) {
            // E.g. a url ending in /page becomes /page?token=abc; with no cached user the text
            // null is inserted as the token.
            url = "$url?token=${CacheUtil.getUser()?.token}"
        }
        val mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(linearLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    //查看title是否有数值 自动匹配
                    tv_title?.apply {
                        // A title passed in the arguments wins; the page title fills in only when
                        // none was given.
                        if (text.isNullOrEmpty()) {
                            Log.i("测试一下", "onPageStarted: $title")
                            text = title
                        }
                    }
                    super.onReceivedTitle(view, title)
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
        if (ownPage) mAgentWeb.jsInterfaceHolder.addJavaObject("android", this)  //给js桥接对象取名
    }


    override fun onResume() {
        super.onResume()
        AndroidBug5497Workaround.getInstance(this).registerGlobalLayout()  //先注册

    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(requireActivity()) // 收起键盘
    }

    override fun onDestroy() {
        super.onDestroy()
        AndroidBug5497Workaround.getInstance(this).removeGlobalLayout()
    }

    /**
     * 打开所有商品
     */
    @JavascriptInterface
    fun openAllGoods() = requireActivity().runOnUiThread {
        // Bridge methods are called on the WebView's script thread, hence the hop to the UI thread
        // before navigating.
        val bundle = Bundle()
        bundle.putString("keyword","断码清仓")
        bundle.putString("titleName","断码清仓")
        nav().navigateAction(R.id.action_to_searchEd,bundle)
    }
    /**
     * 打开某个商品
     */
    @JavascriptInterface
    fun openGoodsDetail(goodsid:Int) = requireActivity().runOnUiThread {
        val bundle = Bundle()
        // The id passed by the script is forwarded unchanged as GoodsId.
        bundle.putInt("GoodsId", goodsid)
        nav().navigateAction(R.id.action_to_GoodsDetails, bundle)
    }

    /**
     * 跳转到首页
     */
    @JavascriptInterface
    fun openMainFragment() = requireActivity().runOnUiThread {
        // Clears login state and the cached user before navigating to the main screen.
        CacheUtil.setIsLogin(false)
        CacheUtil.setUser(null)
        nav().navigateAction(R.id.action_to_main)
    }
}
