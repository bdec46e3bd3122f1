/*
 * Renders each CateGoryChild as a titled row that holds its own three-column grid of
 * ClassifyGoodsDetailsAdapter cells. Recycled rows keep their nested RecyclerView, so the layout
 * manager and adapter are created only on the first bind. Later binds reuse them, resetting the
 * hot-brand flag and the child list.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.ui.fragment.classify.bean.CateGoryChild

class RightClassifyAdapter : BaseQuickAdapter<CateGoryChild, BaseViewHolder>(R.layout.item_classify_goods,null) {


    override fun convert(holder: BaseViewHolder, item: CateGoryChild) {
        holder.setText(R.id.tv_item_classify_goods, item.name)
        val rvChildClassify = holder.itemView.findViewById<RecyclerView>(R.id.rv_child_classify)
        // The guard stops a reused row from getting a fresh layout manager on every bind.
        if (rvChildClassify.layoutManager == null) {
            rvChildClassify.layoutManager = GridLayoutManager(context, 3)
        }
        if (rvChildClassify.adapter == null) {
            // The hot-brand flag is set again on every bind, as rows are reused across categories.
            val classifyGoodsAdapter = ClassifyGoodsDetailsAdapter(item.name=="热门品牌")
            rvChildClassify.adapter = classifyGoodsAdapter
            classifyGoodsAdapter.setList(item.childrenList)
        } else {
            val classifyGoodsAdapter: ClassifyGoodsDetailsAdapter =
                rvChildClassify.adapter as ClassifyGoodsDetailsAdapter
            classifyGoodsAdapter.isHotBrand = item.name=="热门品牌"
            classifyGoodsAdapter.setList(item.childrenList)
        }
    }
}
