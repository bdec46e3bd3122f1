/*
 * Shows a grid of picture cells for image paths or URLs, plus a trailing "add" cell while fewer
 * than selectMax pictures are held. The list of strings drives everything: getItemCount,
 * getItemViewType and onBindViewHolder all read it. The add cell is the position just past the
 * last picture. Tapping that cell forwards to mOnAddPicClickListener, and tapping a picture's
 * delete icon removes that entry and notifies the RecyclerView.
 */
package com.garrovio.xiaomohe.ui.fragment.my.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrovio.xiaomohe.R

class GridImageAdapter(var context: Context) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    private val mInflater = LayoutInflater.from(context)

    /**
     * Called when the add cell's image is tapped; while null, such taps do nothing.
     */
    var mOnAddPicClickListener: OnAddPicClickListener? = null

    /**
     * Each entry is passed straight to Glide's load for the picture cell at the same position.
     */
    var list = mutableListOf<String>()

    /**
     * Cap on pictures; once the list reaches it, the add cell is no longer counted.
     */
    var selectMax: Int = 6

    override fun getItemCount(): Int {
        // With selectMax 6, a list of 3 gives 4 items, with position 3 as the add cell; a list of
        // 6 gives 6 items and no add cell.
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    fun delete(position: Int) {
        try {
            // Skips NO_POSITION (-1) and indexes past the end, so a stale position cannot throw
            // from removeAt.
            if (position != RecyclerView.NO_POSITION && list.size > position) {
                list.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the items from the removed slot onward so their cells match their
                // shifted positions.
                notifyItemRangeChanged(position, list.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike delete, this sends no change notification, so the caller must refresh the view
     * itself.
     */
    fun remove(position: Int) {
        if (list !=null && position < list.size) {
            list.removeAt(position)
        }
    }

    /**
     * 创建ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById(R.id.fiv)
        var mIvDel: ImageView = view.findViewById(R.id.iv_del)
        var tvDuration: TextView = view.findViewById(R.id.tv_duration)
    }

    /**
     * 判断是否是最后一个item
     */
    private fun isShowAddItem(position: Int): Boolean {
        // Position equal to list.size is the slot after the last picture; when the list is full,
        // getItemCount stops before it.
        val size = if (list.isEmpty()) 0 else list.size
        return position == size
    }

    override fun getItemViewType(position: Int): Int {
        // Both types inflate the same layout; the type only decides how onBindViewHolder fills the
        // cell.
        return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //加载布局文件
        val view: View = mInflater.inflate(R.layout.item_grid_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        //判断是否是相机图片 设置数据
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.ic_add_image)
            viewHolder.mImg.setOnClickListener {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener!!.onAddPicClick()
                }
            }
            // INVISIBLE hides the delete icon on the add cell but keeps its layout space.
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            viewHolder.mIvDel.visibility = View.VISIBLE

            viewHolder.mIvDel.setOnClickListener {
                // Reads the position at click time rather than using the bound position, since
                // earlier deletions may have shifted this cell.
                val mPosition: Int = viewHolder.adapterPosition
                // 这里有时会返回-1造成数据下标越界
                if (mPosition != RecyclerView.NO_POSITION && list.size > mPosition) {
                    list.removeAt(mPosition)
                    notifyItemRemoved(mPosition)
                    notifyItemRangeChanged(mPosition, (list.size))
                }
            }
            // Loads the entry center-cropped with a white placeholder, and caches it on disk in
            // both original and transformed forms.
            Glide.with(viewHolder.itemView.context).load(list[position]).centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg)

        }
    }

    interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    companion object {
        /**
         * Values returned by getItemViewType; the private setters keep other classes from changing
         * them.
         */
        var TYPE_CAMERA = 1
            private set
        var TYPE_PICTURE = 2
            private set

    }
}
