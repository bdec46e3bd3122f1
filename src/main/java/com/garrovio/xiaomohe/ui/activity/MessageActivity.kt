/*
 * Pass-through screen that opens the Unicorn customer-service chat when it is started with the
 * notification extra, then closes itself. A cold start runs parseIntent from initView, and a
 * re-delivered intent runs it from onNewIntent, so both paths behave the same.
 */
package com.garrovio.xiaomohe.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseActivity
import com.garrovio.xiaomohe.databinding.ActivityStartBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MessageActivity : BaseActivity<BaseViewModel, ActivityStartBinding>() {
    /**
     * super.onNewIntent does not replace getIntent, so the new intent is stored for parseIntent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        parseIntent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseIntent()
    }

    private fun parseIntent() {
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            consultService(this, null, null, null)
            // Swapping in an empty intent drops the extra, so parsing this intent again does not
            // open the chat a second time.
            setIntent(Intent())
            finish()
        }
    }

    fun consultService(
        context: Context,
        uri: String?,
        title: String?,
        productDetail: ProductDetail?
    ) {
        // From a notification, uri, title and productDetail are all null, so the source carries no
        // page or product.
        val source = ConsultSource(uri, title, null)
        source.productDetail = productDetail
        Unicorn.openServiceActivity(context, "潮BOX", source)
    }

    override fun layoutId(): Int {
        return R.layout.activity_start
    }
}
