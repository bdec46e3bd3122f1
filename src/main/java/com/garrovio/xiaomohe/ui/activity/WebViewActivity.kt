/*
 * Hosts a web page: it reads url and title from the launching intent's extras, shows the title in
 * the header, and loads the url in an AgentWeb view placed inside linearLayout. The back icon only
 * finishes the activity. A title reported by the page fills the header only while the header is
 * still empty, so a title passed by the caller always wins.
 */
package com.garrovio.xiaomohe.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseActivity
import com.garrovio.xiaomohe.databinding.FragmentWebviewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * webView activity
 */
class WebViewActivity : BaseActivity<BaseViewModel, FragmentWebviewBinding>() {
    /**
     * Stays empty when the intent has no extras or no url key.
     */
    var url: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Transparent status bar with dark status-bar icons, so the header shows behind it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        val bundle = intent.extras
        if (bundle != null) {
            // The default value makes a missing key come back as an empty string instead of null.
            url = bundle.getString("url", "")
            val title = bundle.getString("title", "")
            findViewById<TextView>(R.id.tv_title).setText(title)
        }
        AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.linearLayout),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {

                public override fun onReceivedTitle(view: WebView?, title: String?) {
                    val titleView = findViewById<TextView>(R.id.tv_title)
                    // Once a title is set, whether passed in or taken from the first page, later
                    // pages do not replace it.
                    if (titleView.text.length == 0) {
                        titleView.setText(title)
                    }
                    super.onReceivedTitle(view, title)
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
    }

}
