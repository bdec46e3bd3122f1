// Stand-in for the AgentWeb library (not served): a WebView put into the given parent, on android.webkit.WebView.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class AgentWeb private constructor(val webView: WebView) {

    val jsInterfaceHolder = JsInterfaceHolder()

    inner class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, any: Any) = apply { webView.addJavascriptInterface(any, name) }
    }

    /** One builder for the whole with(...)...go(url) chain. */
    class Builder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var chromeClient: android.webkit.WebChromeClient? = null
        private var agentWeb: AgentWeb? = null

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        /**
         * Adds no progress indicator, unlike the library, whose default indicator is a progress
         * bar over the page.
         */
        fun useDefaultIndicator() = this

        fun setWebChromeClient(webChromeClient: android.webkit.WebChromeClient) = apply { chromeClient = webChromeClient }

        @SuppressLint("SetJavaScriptEnabled")
        fun createAgentWeb() = apply {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = WebViewClient()
            chromeClient?.let { webView.webChromeClient = it }
            parent!!.addView(webView, layoutParams)
            agentWeb = AgentWeb(webView)
        }

        fun ready() = this

        fun go(url: String?): AgentWeb = agentWeb!!.apply { if (!url.isNullOrEmpty()) webView.loadUrl(url) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment.requireActivity())
    }
}
