// Stand-in for the Android-PickerView library (not served): the options picker's builder.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * Keeps only the two button colours out of the library's many builder options.
 */
class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var cancelColor: Int? = null
    private var submitColor: Int? = null

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun <T> build() = OptionsPickerView<T>(context, listener, cancelColor, submitColor)
}
