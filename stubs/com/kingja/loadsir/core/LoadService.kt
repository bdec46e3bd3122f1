// Stand-in for the LoadSir library (not served): LoadService, switching a registered view between its content and state views.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(
    private val content: View,
    private val callbacks: List<Callback>,
    private val onReloadListener: Callback.OnReloadListener?
) {
    /** The container now standing where the content stood. */
    val loadLayout = FrameLayout(content.context)
    private val views = HashMap<Class<out Callback>, View>()

    init {
        val parent = content.parent as ViewGroup
        val index = parent.indexOfChild(content)
        val params = content.layoutParams
        parent.removeViewAt(index)
        loadLayout.addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        parent.addView(loadLayout, index, params)
    }

    private fun obtainView(callback: Class<out Callback>): View = views.getOrPut(callback) {
        // An unregistered callback class throws NoSuchElementException here, whereas LoadSir
        // throws IllegalArgumentException saying the callback is nonexistent.
        val layout = callbacks.first { it.javaClass == callback }.onCreateView()
        LayoutInflater.from(content.context).inflate(layout, loadLayout, false).apply {
            setOnClickListener { onReloadListener?.onReload(it) }
        }
    }

    fun showSuccess() {
        if (loadLayout.childCount > 1) loadLayout.removeViewAt(1)
        content.visibility = View.VISIBLE
    }

    fun showCallback(callback: Class<out Callback>) {
        val view = obtainView(callback)
        if (loadLayout.getChildAt(1) === view) return
        if (loadLayout.childCount > 1) loadLayout.removeViewAt(1)
        content.visibility = View.INVISIBLE
        loadLayout.addView(view)
    }

    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> = apply {
        transport.order(content.context, obtainView(callback))
    }
}
