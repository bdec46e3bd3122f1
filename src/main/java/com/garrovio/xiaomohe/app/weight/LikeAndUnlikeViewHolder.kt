/*
 * Holds one card row and looks up its three views once at construction, so binding does not search
 * the layout again. bindView sets the name and brief text and loads picUrl into the image.
 */
package com.garrovio.xiaomohe.app.weight

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.home.bean.Related

class LikeAndUnlikeViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    private val nameTextView: TextView = root.findViewById(R.id.card_name)
    private val briefTextView: TextView = root.findViewById(R.id.card_brief)
    private val image: ImageView = root.findViewById(R.id.card_imge)

    fun bindView(bean: Related) {
        //绑定数据
        nameTextView.text = bean.name
        briefTextView.text = bean.brief
        // The same error drawable is shown while loading and on failure, and a new load into this
        // ImageView replaces the one left from a recycled row.
        Glide
            .with(root)
            .load(bean.picUrl)
            .placeholder(R.drawable.icon_glide_error)
            .error(R.drawable.icon_glide_error)
            .into(image)
    }
}
