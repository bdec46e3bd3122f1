/*
 * Binds the card row, whose item must be a List. It sets up a RecyclerView with a card layout
 * manager, a LikeAndUnlikeAdapter and a swipe touch helper. The two buttons call the same helper
 * to throw the top card right or left. The ItemTouchHelper is kept in the RecyclerView's tag under
 * card_recycler, so the next bind of a recycled view can find it and detach it.
 */
package com.garrovio.xiaomohe.ui.adapter.home_provider

import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.base.BaseDrawableItemProvider
import com.garrovio.xiaomohe.app.weight.CardLayoutManager
import com.garrovio.xiaomohe.app.weight.LikeAndUnlikeAdapter
import com.garrovio.xiaomohe.app.weight.RenrenCardTouchHelper
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter

class HomeCardProvider : BaseDrawableItemProvider<Any>() {

    override val itemViewType: Int
        get() = HomeAdapter.homeItemCard
    override val layoutId: Int
        get() = R.layout.item_home_card

    override fun convert(helper: BaseViewHolder, item: Any) {
        // A cast check only; an item that is not a List throws ClassCastException.
        item as List<*>
        // A new adapter, layout manager and touch helper are built on every bind; the touch helper of
        // the last bind is detached first.
        val cardAdapter = LikeAndUnlikeAdapter()
        val rvCard: RecyclerView = helper.getView(R.id.card_recycler)
        val btnRight: Button = helper.getView(R.id.card_right_btn)
        val btnLeft: Button = helper.getView(R.id.card_left_btn)
        rvCard.adapter = cardAdapter
        rvCard.layoutManager = CardLayoutManager(context)
        // The helper gets the adapter's own datas list, the RecyclerView and the row view, and it
        // drives both touch swipes and button swipes.
        val cardHelper= RenrenCardTouchHelper(cardAdapter, cardAdapter.datas, rvCard, helper.itemView,context)
        (rvCard.getTag(R.id.card_recycler) as? ItemTouchHelper)?.attachToRecyclerView(null)
        // The tag holds the only reference to the attached helper, which the next bind's detach
        // step depends on.
        rvCard.setTag(R.id.card_recycler, ItemTouchHelper(cardHelper).apply { attachToRecyclerView(rvCard) })
        // These listeners capture this bind's cardHelper, so they act on the helper that is
        // currently attached.
        btnRight.setOnClickListener {
            cardHelper.toRight()
        }
        btnLeft.setOnClickListener {
            cardHelper.toLeft()
        }

        helper.getView<ImageView>(R.id.card_more_view).setOnClickListener {
        }

    }
}
