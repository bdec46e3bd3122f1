/*
 * Binds each Category name into a list row. The row whose adapter position equals mselectIndex is
 * styled as selected, with 18sp text on the colorWhile background; every other row gets 15sp text
 * on color_f5.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.classify.bean.Category

class ClassIfyBrandAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_classify_brand,null) {
       /**
        * The default of 1 marks the second row as selected. Styling is applied only in convert, so
        * a new value shows only after the affected rows are rebound.
        */
       var mselectIndex:Int = 1;

    override fun convert(holder: BaseViewHolder, item: Category) {
        var tvName = holder.itemView.findViewById<TextView>(R.id.tv_item_classify_name);
        if( mselectIndex == holder.adapterPosition){
            tvName.setTextSize(18f);
            tvName.setBackgroundColor(context.resources.getColor(R.color.colorWhile));
        }else{
            tvName.setTextSize(15f);
            tvName.setBackgroundColor(context.resources.getColor(R.color.color_f5));
        }
        tvName.setText(item.name);
    }
}
