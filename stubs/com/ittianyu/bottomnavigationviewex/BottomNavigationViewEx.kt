// Stand-in for the BottomNavigationViewEx library (not served): a material BottomNavigationView with its extra setters.
package com.ittianyu.bottomnavigationviewex

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class BottomNavigationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    /** The index of the selected menu item, -1 if none. */
    val currentItem: Int
        get() = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == selectedItemId } ?: -1

    /** Label text size in sp; selected and unselected labels get the same size. */
    var textSize = 0f
        set(value) {
            field = value
            labels(this).forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, value) }
        }

    /** Without animation the selected label is not scaled up. */
    fun enableAnimation(enable: Boolean) = apply {
        if (!enable) {
            val small = labels(this).minOfOrNull { it.textSize } ?: return@apply
            labels(this).forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, small) }
        }
    }

    fun enableShiftingMode(enable: Boolean) = apply {
        labelVisibilityMode = if (enable) LabelVisibilityMode.LABEL_VISIBILITY_AUTO else LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    }

    fun enableItemShiftingMode(enable: Boolean) = apply { isItemHorizontalTranslationEnabled = enable }

    private fun labels(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }
}
