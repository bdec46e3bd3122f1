// Stand-in for the Android-PickerView library (not served): a one-level options picker as a single-choice dialog with 取消/确定.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T> internal constructor(
    private val context: Context,
    private val listener: OnOptionsSelectListener,
    private val cancelColor: Int?,
    private val submitColor: Int?
) {
    private var items: List<T> = emptyList()

    fun setPicker(items: List<T>) {
        this.items = items
    }

    fun show() {
        val names = items.map { it.toString() }.toTypedArray()
        val dialog = AlertDialog.Builder(context)
            .setSingleChoiceItems(names, 0, null)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { d, _ ->
                val index = (d as AlertDialog).listView.checkedItemPosition
                // A list dialog stands in for the library's wheels, so options2 and options3 are
                // always 0 and v is null.
                if (index in items.indices) listener.onOptionsSelect(index, 0, 0, null)
            }
            .show()
        cancelColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(it) }
        submitColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(it) }
    }
}
