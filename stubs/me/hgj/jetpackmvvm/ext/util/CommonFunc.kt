// Stand-in for the JetpackMvvm library (not served): dp2px and isPhone as plain functions (same JVM signatures as the extensions).
package me.hgj.jetpackmvvm.ext.util

import android.content.Context

fun dp2px(context: Context, dpValue: Int): Int = context.dp2px(dpValue)

fun isPhone(value: String?): Boolean = value.isPhone()
