// Stand-in for the LoadSir library (not served): the callbacks configured for the app, and register.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(private val builder: Builder) {

    /** Wraps target in a container at its place; state views are shown over it there. */
    fun register(target: View, onReloadListener: Callback.OnReloadListener?): LoadService<Any> =
        LoadService<Any>(target, builder.callbacks.toList(), onReloadListener).apply {
            builder.defaultCallback?.let { showCallback(it) }
        }

    class Builder {
        internal val callbacks = ArrayList<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }
        fun setDefaultCallback(defaultCallback: Class<out Callback>) = apply { this.defaultCallback = defaultCallback }
        fun commit() {
            loadSir = LoadSir(this)
        }
    }

    companion object {
        private var loadSir = LoadSir(Builder())

        @JvmStatic
        fun getDefault() = loadSir

        @JvmStatic
        fun beginBuilder() = Builder()
    }
}
