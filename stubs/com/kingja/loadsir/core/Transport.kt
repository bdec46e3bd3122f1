// Stand-in for the LoadSir library (not served): Transport, a change applied to a state view.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context, view: View)
}
