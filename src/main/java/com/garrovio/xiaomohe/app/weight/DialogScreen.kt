/*
 * Shows a filter panel as a dialog pinned to the bottom-right of the screen, listing ScreenBean
 * groups in a flexbox grid. Callers set mScreenList and the listener before the view is created,
 * and onViewCreated loads the list into the adapter once. On Finish the dialog collects the chosen
 * entry of each group and the two price fields and reports them through OnScreenCommit, while
 * Clear only closes the dialog. The window size is set twice: full screen in onStart, then 270 dp
 * wide in onResume, which runs later and so sets the final width.
 */
package com.garrovio.xiaomohe.app.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.ui.adapter.ScreenAdapter
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreenBean
import me.hgj.jetpackmvvm.ext.util.dp2px

class DialogScreen : DialogFragment() {
    var mScreenList: List<ScreenBean>? = null
    private var listener: OnScreenCommit? = null
    fun setListener(listener: OnScreenCommit?) { this.listener = listener }
    var mScreenAdapter: ScreenAdapter = ScreenAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.RIGHT or Gravity.BOTTOM
        params.windowAnimations = R.style.left_dialog
        dialog!!.window!!.attributes = params
        // requestFeature has to be called before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.item_search_screen, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // safety check
        dialog?.run {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            window?.run {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window!!.attributes.gravity = Gravity.RIGHT or Gravity.BOTTOM
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            window?.run {
                setLayout(
                    dp2px(requireContext(), 270),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        dialog?.run {
            window?.attributes?.gravity = Gravity.RIGHT or Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            FlexboxLayoutManager(context),
            mScreenAdapter, true
        )
        mScreenList?.let {
            mScreenAdapter.setList(it)
        }
        requireView().findViewById<TextView>(R.id.tvClear).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            dismiss()
            //提交
            if (listener == null) {
                return@setOnClickListener
            }
            val specifications = ArrayList<String>()
            var brandId = 0
            var categoryId = 0

            mScreenAdapter.data.forEach {
                // selectIndex holds the chosen position as text; groups with no choice, or with an
                // index past the end of their list (for example "2" in a two-entry list), are
                // skipped.
                if (it.selectIndex.isNullOrEmpty()) return@forEach

                if (Integer.parseInt(it.selectIndex!!) >= it.list.size)
                    return@forEach

                // Type 1 groups add their choice to the spec list, so several can be sent. For
                // types 2 and 3 a later group overwrites an earlier one, and 0 is sent when none
                // is chosen.
                when (it.type) {
                    1 -> {
                        specifications.add(it.list[Integer.parseInt(it.selectIndex!!)].name)
                    }

                    2 -> {
                        brandId = it.list[Integer.parseInt(it.selectIndex!!)].id
                    }

                    3 -> {
                        categoryId = it.list[Integer.parseInt(it.selectIndex!!)].id
                    }
                }
            }
            // Both prices are passed on as raw text, with no parsing or range check.
            val editMinPrice = requireView().findViewById<EditText>(R.id.editMinPrice).text.toString()
            val editMaxPrice = requireView().findViewById<EditText>(R.id.editMaxPrice).text.toString()
            listener?.onSelectScreenListener(specifications,editMinPrice,editMaxPrice,brandId,categoryId)
        }
    }
}
