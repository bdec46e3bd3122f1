/*
 * Lists SortModel rows grouped by their letter field. The first row of each group shows a letter
 * header, and the other rows show a divider line. initData swaps the list and redraws everything.
 * Grouping compares the character code of each row's first letter with the previous row's, so the
 * list must arrive ordered by letter, and every letter must be non-empty. Tapping a name navigates
 * to action_to_searchEd with that row's id and name.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.data.model.SortModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import java.util.Locale

/**
 *    Desc:   按首字母分组排序的列表适配器
 */
class ContactSortAdapter : RecyclerView.Adapter<ContactSortAdapter.ContactHolder>() {
    //数据列表
    var mData: List<SortModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val view: View = View.inflate(parent.context, R.layout.adapter_sort, null)

        return ContactHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows bind before initData is called.
        return mData?.size?:0
    }

    fun initData(data: List<SortModel>?) {
        this.mData = data
        // The whole list is redrawn without diffing, which also rebinds the click listeners to the
        // new data.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        val view =  holder.itemView
        val  tvText  =  view.findViewById<TextView>(R.id.name);
        tvText.setOnClickListener{
            val bundle = Bundle()
            // The bound position is read from mData when the click happens.
            bundle.putInt("brandId",mData!![position].id.toInt())
            bundle.putString("titleName",mData!![position].name)
            holder.itemView.nav().navigateAction(R.id.action_to_searchEd,bundle)
        }
        holder.bindData(position)
    }

    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindData(position: Int) {
            //绑定数据
            val model = mData!![position]
            itemView.findViewById<TextView>(R.id.name)?.text = model.name
            //相同就隐藏,不同就显示
            if (!compareSection(position)) {
                itemView.findViewById<RelativeLayout>(R.id.layout_letter)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_letter)?.text = model.letter
                itemView.findViewById<View>(R.id.line_view)?.visibility = View.GONE
            }else{
                itemView.findViewById<RelativeLayout>(R.id.layout_letter)?.visibility = View.GONE
                itemView.findViewById<View>(R.id.line_view)?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * 通过position比较
     */
    fun compareSection(position: Int): Boolean {
        // Row 0 has no predecessor, so it always begins a section.
        if (position == 0) {
            return false
        } else {
            val currentSection: Int = getSectionForPosition(position)
            val previousSection: Int = getSectionForPosition(position - 1)
            if (currentSection == previousSection) {
                return true
            }
        }
        //其他都显示
        return false
    }

    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值,获取实体类中的letter的ascii值
     */
    fun getSectionForPosition(position: Int): Int {
        // Returns the code of the letter's first character, so "B" gives 66. The letter is not
        // case-converted here.
        return mData!![position].letter[0].code
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    fun getPositionForSection(section: Int): Int {
        for (i in 0 until itemCount) {
            val sortStr: String = mData!![i].letter
            // The letter is uppercased before comparing, so a section code only matches uppercase
            // first characters.
            val firstChar: Char = sortStr.uppercase(Locale.getDefault()).get(0)
            if (firstChar.code == section) {
                return i
            }
        }
        // Returns -1 when no row's letter starts with the given character.
        return -1
    }
}
