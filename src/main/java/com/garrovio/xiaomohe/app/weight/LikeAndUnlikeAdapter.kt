/*
 * Lists Related items as item_home_card_child cards. Each row is built by LikeAndUnlikeViewHolder
 * and filled through its bindView. The adapter owns its list datas, which updateDatas replaces as
 * a whole. Changing datas directly from outside, without a notify call, leaves the RecyclerView
 * out of step with it.
 */
package com.garrovio.xiaomohe.app.weight

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.home.bean.Related

class LikeAndUnlikeAdapter : RecyclerView.Adapter<LikeAndUnlikeViewHolder>() {
    val datas: MutableList<Related> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeAndUnlikeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_card_child, parent, false)
        return LikeAndUnlikeViewHolder(view)
    }

    override fun onBindViewHolder(holder: LikeAndUnlikeViewHolder, position: Int) {
        holder.bindView(datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen, and then redraws every row.
     */
    fun updateDatas(newDatas: List<Related>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }
}
