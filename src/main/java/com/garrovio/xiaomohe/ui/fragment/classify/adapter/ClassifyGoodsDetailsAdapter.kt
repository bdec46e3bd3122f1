/*
 * Shows each ChildrenX as a Glide-loaded icon with a name label, and turns a tap into navigation
 * to action_to_searchEd. The navigation Bundle's keys depend on item.type. isHotBrand is read on
 * every bind, so an owner can change it before calling setList, as RightClassifyAdapter does.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.adapter

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.classify.bean.ChildrenX
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class ClassifyGoodsDetailsAdapter(var isHotBrand :Boolean) :
    BaseQuickAdapter<ChildrenX, BaseViewHolder>(
        R.layout.item_classify_child, null) {


    override fun convert(holder: BaseViewHolder, item: ChildrenX) {
        holder.setText(R.id.tv_item_classify_goods, item.name)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        // With skipMemoryCache(true), Glide bypasses its memory cache on each bind. The same
        // drawable serves as both placeholder and error image.
        Glide.with(context)
            .load(item.iconUrl)
            .placeholder(R.drawable.icon_glide_error)
            .skipMemoryCache(true)
            .error(R.drawable.icon_glide_error)
            .into(ivGoods)
        // Hot-brand cells show only the icon; the name label is hidden for them.
        holder.setVisible(R.id.tv_item_classify_goods,!isHotBrand)
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("titleName",item.name)
            // Every branch sends titleName. Type 1 sends the id as categoryId, 3 sends a trimmed
            // keyword, 5 sends both ids from item.ids, 4 sends the full name as keyword, and any
            // other type sends the id as brandId.
            if (item.type==1){
                bundle.putInt("categoryId",item.id)
                it.nav().navigateAction(R.id.action_to_searchEd,bundle)
            }else if (item.type==3){
                // Drops the first two characters of the name, so "abShoes" becomes the keyword
                // "Shoes".
                bundle.putString("keyword", item.name.substring(2,item.name.length))
                it.nav().navigateAction(R.id.action_to_searchEd,bundle)
            }else if (item.type==5){
                bundle.putInt("categoryId",item.ids.categoryId)
                bundle.putInt("brandId",item.ids.brandId)
                it.nav().navigateAction(R.id.action_to_searchEd,bundle)
            }else if (item.type==4){
                bundle.putString("keyword",item.name)
                it.nav().navigateAction(R.id.action_to_searchEd,bundle)
            }else{
                bundle.putInt("brandId",item.id)
                it.nav().navigateAction(R.id.action_to_searchEd,bundle)
            }
        }
    }
}
