/*
 * Binds the new-goods section: the item, a list of NewGoods, is shown in a nested two-column grid
 * filled by HomeTwoChildAdapter, and the bottom more button opens the search screen flagged for
 * new goods.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter
import com.garrovio.xiaomohe.ui.fragment.home.bean.NewGoods
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeTwoProvider : BaseDrawableItemProvider<Any>() {
    override val layoutId: Int get() {
       return R.layout.item_home_child_two
    }

    override val itemViewType: Int get() {
        return HomeAdapter.HomeItemTypeTwo
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Element types are erased at runtime, so this cast only checks that the item is a List.
        val data=item as List<NewGoods>
        val rv=helper.itemView.findViewById<RecyclerView>(R.id.item_home_child_two_rv)
        // The layout manager and adapter are built fresh on each bind, so a recycled holder never
        // keeps the previous section's list.
        rv.layoutManager=GridLayoutManager(context,2)
        val adapter=HomeTwoChildAdapter()
        rv.adapter=adapter
        adapter.setList(data)
       helper.getView<ImageView>(R.id.bottomMore).setOnClickListener {
           val bundle= Bundle()
           // Unlike the banner section, this button sends no per-item id, only isNew set to 1 and
           // a fixed title.
           bundle.putInt("isNew",1)
           bundle.putString("titleName","热门专区")
           helper.itemView.nav().navigateAction(R.id.action_to_searchEd,bundle)
       }
    }

}
