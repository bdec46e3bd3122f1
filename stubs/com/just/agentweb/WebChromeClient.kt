// Stand-in for the AgentWeb library (not served): its WebChromeClient base.
package com.just.agentweb

open class WebChromeClient : android.webkit.WebChromeClient()
