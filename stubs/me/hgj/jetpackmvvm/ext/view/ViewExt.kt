// Stand-in for the JetpackMvvm library (not served): view extensions.
package me.hgj.jetpackmvvm.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import me.hgj.jetpackmvvm.ext.setonFastClickener

/**
 * Sets visibility, reports edits and drops clicks by a last-click time all views share.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = action(s.toString())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) = setonFastClickener(interval, action)
