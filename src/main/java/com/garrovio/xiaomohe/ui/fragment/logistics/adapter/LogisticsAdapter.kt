package com.garrovio.xiaomohe.ui.fragment.logistics.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.utils.transToDay
import com.garrovio.xiaomohe.app.utils.transToHour
import com.garrovio.xiaomohe.app.utils.transToTimeStamp
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.ExpressInfo

/**
 * Row types depend on list size and on the second entry, so removing or adding entries changes
 * which layout the second entry uses.
 */
class LogisticsAdapter : BaseDelegateMultiAdapter<ExpressInfo, BaseViewHolder>() {

    init {
        //绑定不同类型的item
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ExpressInfo>() {
            // Only a list of exactly two whose second entry is blank puts it in the footer; real
            // entries all use the normal row.
            override fun getItemType(data: List<ExpressInfo>, position: Int): Int {
                // 只有两条数据且第二条为空时显示为底部
                return if (data.size == 2 && position == 1 && data[1] == ExpressInfo("", "")) {
                    mDataFoot
                } else {
                    mDataItemType
                }
            }
        })
        //设置不同类型item对应的布局
        getMultiTypeDelegate()
            ?.addItemType(mDataItemType, R.layout.item_logistics)
            ?.addItemType(mDataFoot, R.layout.item_logistics_footer)
    }

    companion object {
        /**
         * These must equal what getItemType returns: 0 for a row, 1 for the footer.
         */
        var mDataItemType = 0
        var mDataFoot = 1
    }

    override fun convert(holder: BaseViewHolder, item: ExpressInfo) {
        // Footer holders get no data, so the blank second entry shows only the footer layout.
        if(holder.itemViewType == mDataItemType){
            // The time string is turned into a timestamp, then formatted separately for the date
            // and hour columns.
            holder.setText(R.id.tvLogDetails,item.context)
                .setText(R.id.tvItemLogisticsDate,item.time.transToTimeStamp().transToDay())
                .setText(R.id.tvItemLogisticsHour,item.time.transToTimeStamp().transToHour())
            // The first row keeps the layout's own marker, and later rows switch to the gray
            // circle.
            if(holder.adapterPosition != 0){
                (holder.getView<ImageView>(R.id.imageView20)).setImageDrawable(context.resources.getDrawable(R.drawable.circle_gray))
            }
        }
    }
}
