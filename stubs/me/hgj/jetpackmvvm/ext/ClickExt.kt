// Stand-in for the JetpackMvvm library (not served): click listeners that drop repeated clicks.
package me.hgj.jetpackmvvm.ext

import android.view.View

private var lastClickTime = 0L

/** Calls action on click, unless the last such click was less than interval ms ago. */
fun View.setonFastClickener(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            action(it)
        }
    }
}

fun setonFastClickener(vararg views: View?, interval: Long = 500, action: (View) -> Unit) {
    views.forEach { it?.setonFastClickener(interval, action) }
}
