// Stand-in for the LoadSir library (not served): a state view (loading, empty, error...) given by its layout.
package com.kingja.loadsir.callback

import android.view.View

abstract class Callback {
    /** The layout of this state's view. */
    abstract fun onCreateView(): Int

    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
