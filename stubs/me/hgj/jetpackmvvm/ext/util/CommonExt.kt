// Stand-in for the JetpackMvvm library (not served): dp2px and isPhone as extensions.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context

fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

/** A mainland China mobile number: 11 digits starting with 1. */
fun String?.isPhone(): Boolean = this != null && Regex("^1\\d{10}$").matches(this)
