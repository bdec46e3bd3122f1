/*
 * Shows image URLs in a full-screen dialog holding a ViewPager2, with one Glide-loaded ImageView
 * per page; tapping any page closes the dialog. SingleImageView wraps one URL in a list and opens
 * it at index 0.
 */
package com.garrovio.xiaomohe.app.weight

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * 全屏查看大图，左右滑动切换，点击关闭
 */
object MaxImageView {

    fun maxImageView(context: Context?, images: List<String>, position: Int) {
        // A null context or an empty list shows nothing.
        if (context == null || images.isEmpty()) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Each page fills the pager, which ViewPager2 requires of its pages.
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun getItemCount() = images.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
            }
        }
        // Jumps to the start page without animation; ViewPager2 clamps an out-of-range position
        // into the list.
        pager.setCurrentItem(position, false)
        dialog.setContentView(pager)
        dialog.show()
    }

    fun SingleImageView(activity: Activity, url: String) {
        maxImageView(activity, listOf(url), 0)
    }
}
