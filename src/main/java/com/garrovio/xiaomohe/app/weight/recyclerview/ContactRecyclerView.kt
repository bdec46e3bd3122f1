/*
 * Wraps a RecyclerView with a letter side bar and a floating header that shows the section letter
 * of the first visible item. sortData turns Brand items into SortModels, each with a display name
 * and an index letter, and sorts them. initData stores such a list in mData, which both header
 * updates and side-bar jumps read by adapter position. The layout manager is captured only from a
 * scroll event, so before the first scroll the header text and the scroll position are not
 * changed.
 */
package com.garrovio.xiaomohe.app.weight.recyclerview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.utils.CharacterParser
import com.garrovio.xiaomohe.app.utils.PinyinComparator
import com.garrovio.xiaomohe.data.model.SortModel
import com.garrovio.xiaomohe.ui.fragment.classify.bean.Brand
import java.util.Collections
import java.util.Locale

class ContactRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SideBarView.LetterTouchListener {

    /**
     * Converts names to their pinyin spelling, from which each entry's index letter is taken.
     */
    var mParser: CharacterParser
    var ll_top_title: LinearLayout? = null
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Position whose letter the header last showed; it is -1 when no layout manager is known.
     */
    var mCurrentPosition = 0
    /**
     * Layout manager positions index straight into this list, so its order must match the items
     * the RecyclerView displays.
     */
    var mData: MutableList<SortModel> = ArrayList()
    var tv_letter: TextView? = null
    var mLetterHeight = 0

    init {
// 汉字转拼音解析器
        mParser = CharacterParser.getInstance()
// 解析布局
        LayoutInflater.from(context).inflate(R.layout.contact_list_layout, this)
        ll_top_title = findViewById(R.id.ll_top_title)
        tv_letter = findViewById(R.id.tv_letter)
        val sideBar = findViewById<SideBarView>(R.id.view_sidebar)
        sideBar?.setLetterTouchListener(this)
        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        recycler?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mLetterHeight = ll_top_title?.height!!
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // This is the only place mLayoutManager is assigned.
                mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Refreshes only when the first visible item has changed, and first resets the
                // header's y to 0.
                if (mCurrentPosition != mLayoutManager?.findFirstVisibleItemPosition()) {
                    ll_top_title?.setY(0f)
                    Log.i("classify_top", "onScrolled: ")
                    updateLetter()
                }
            }
        })
    }

    fun getRecycler() = findViewById<RecyclerView>(R.id.recycler_view)!!

    override fun setLetter(letter: String?) {
        if (TextUtils.isEmpty(letter) || letter!!.isEmpty()) return

        findViewById<TextView>(R.id.tv_letter_show)?.apply { text = letter }
//找不到对应字母时为-1
        val position = getPositionForSection(letter[0].toInt())
        if (position != -1) {
            Log.i("setletter", "setLetter: ")
            updateLetter()
            mLetterHeight = ll_top_title?.height!!
            // Puts the first item of the section at the very top of the list.
            mLayoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun setLetterVisibility(visibility: Int) {
    }

    fun updateLetter() {
        // Falls back to -1 without a layout manager. The range check then keeps mData from being
        // indexed out of bounds, whether the list is empty or the position is stale after
        // initData.
        mCurrentPosition = mLayoutManager?.findFirstVisibleItemPosition() ?: -1
        if (mData.size > 0 && mCurrentPosition > -1 && mCurrentPosition < mData.size) {
            tv_letter?.apply { text = mData[mCurrentPosition].letter }
        }
    }

    /**
     * Builds one SortModel per Brand in input order, then sorts the whole list with
     * PinyinComparator before returning it.
     */
    fun sortData(data: List<Brand>): List<SortModel> {
        val mBrandList: MutableList<SortModel> = ArrayList()
        for (i in data.indices) {
            val sortModel = SortModel()
            // The display name is englishName and name joined by a space unless the two are equal;
            // for example, Abc and Def give Abc Def.
            sortModel.name = if (data[i].name == data[i].englishName) {
                data[i].name
            } else {
                data[i].englishName + " " + data[i].name
            }
            // The index letter comes from englishName when it is not empty, otherwise from name.
            val pinyin = mParser.getSpelling(
                if (data[i].englishName.isNotEmpty()) {
                    data[i].englishName
                } else {
                    data[i].name
                }
            )
            // Takes the first character of the spelling and uppercases it, and anything outside
            // A–Z, such as 3, becomes #. The spelling must not be empty, or substring throws.
            var sortString = pinyin.substring(0, 1)
            sortString = sortString.uppercase(Locale.getDefault())
            if (sortString.matches(Regex("[A-Z]"))) {
                sortModel.letter = sortString
            } else {
                sortModel.letter = "#"
            }
            // The id is kept both as a string and as the original value.
            sortModel.id = data[i].id.toString()
            sortModel.brandId = data[i].id
            mBrandList.add(sortModel)
        }
        Collections.sort(mBrandList, PinyinComparator())
        return mBrandList
    }

    /**
     * Replaces mData with the given list as it is, with null giving an empty list, then refreshes
     * the header. It does not sort, so the caller supplies the order.
     */
    fun initData(data: List<SortModel>?) {
        mData.clear()
        mData.addAll(data ?: emptyList())
        updateLetter()
    }

    /**
     * Returns the index of the first entry whose letter starts with the given character code, or
     * -1 if there is none or mData is empty. For example, with letters A, A, B and section 66 it
     * returns 2.
     */
    fun getPositionForSection(section: Int): Int {
        if (mData.size == 0) return -1
        for (i in mData.indices) {
            val sortStr = mData[i].letter
            val firstChar = sortStr.uppercase(Locale.getDefault())[0].code
            if (firstChar == section) {
                return i
            }
        }
        return -1
    }
}
