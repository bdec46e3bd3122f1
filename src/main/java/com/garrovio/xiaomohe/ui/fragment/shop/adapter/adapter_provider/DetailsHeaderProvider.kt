/*
 * Binds the header row of a goods details list: prices, title, shop card, shipping line, a
 * horizontal strip of shop goods and a vertical list of attributes. The multi-item adapter calls
 * convert with a view holder and a GoodsDetailsBean. That bean's info, shop, activity and
 * attribute parts each feed their own views. Prices are built as spannable strings with a smaller
 * currency sign, and crossed-out prices use the strike-through paint flag. Each call builds new
 * adapters and click listeners for the two nested RecyclerViews, so they always reflect the item
 * being bound.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.adapter.adapter_provider

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrovio.xiaomohe.R
import com.garrovio.xiaomohe.app.ext.init
import com.garrovio.xiaomohe.app.ext.initImage
import com.garrovio.xiaomohe.app.ext.scale
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.DetailsShopGoodsAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.DetailsShopGoodsAttrAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.adapter.GoodsDetailsAdapter
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Attribute
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class DetailsHeaderProvider : BaseItemProvider<GoodsDetailsBean>() {
    /**
     * Rows whose view type equals GoodsDetailsAdapter.mGoodsHeader are routed to this provider and
     * inflated from header_goods_details.
     */
    override val itemViewType: Int = GoodsDetailsAdapter.mGoodsHeader
    override val layoutId: Int = R.layout.header_goods_details

    override fun convert(helper: BaseViewHolder, item: GoodsDetailsBean) {
        // A non-null activity shows the activity price block and hides the VIP-free block.
        if (item.activity != null) {
            helper.getView<View>(R.id.llActivity).visible()
            helper.getView<View>(R.id.llVipFree).gone()
            val span = SpannableStringBuilder("¥" + item.info.activityPrice.scale())
            // Only index 0 to 1, the currency sign, is sized to 15dp (the true flag means dip
            // units), and the digits keep the TextView's own size. For "¥12.50" just "¥" is
            // resized.
            span.setSpan(AbsoluteSizeSpan(15, true), 0, 1, Spanned.SPAN_COMPOSING)
            // The activity block shows activityPrice as the current price, with retailPrice as the
            // struck-through old price.
            helper.setText(R.id.tvGoodsActivityNowrice, span)
                .setText(R.id.tvGoodsActivityOldPrice, "¥" + item.info.retailPrice.scale())
                .getView<TextView>(R.id.tvGoodsActivityOldPrice).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
        }
        //商品原价
        helper.getView<TextView>(R.id.tvGoodsOldPrice).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
        // Two spaces separate the name from the brief, and only the name part is made bold.
        val goodsName =
            SpannableStringBuilder(item.info.name + "  " + item.info.brief) //加粗
        // The bold span ends at name.length. For name "Tea" and brief "Green", the text "Tea
        // Green" is bold only over indexes 0 to 3.
        goodsName.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            item.info.name.length,
            Spanned.SPAN_COMPOSING
        )
        // counterPrice is the struck-through reference price, while retailPrice below is shown as
        // the current price.
        helper.getView<TextView>(R.id.tvGoodsOldPrice).text =
            "¥" + item.info.counterPrice.scale()
        // Same layout as the activity price: the currency sign is sized to 15dp and the rest keeps
        // the view's size.
        val goodsPrice =
            SpannableStringBuilder("¥" + item.info.retailPrice.scale())
        goodsPrice.setSpan(
            AbsoluteSizeSpan(15, true),
            0,
            1,
            Spanned.SPAN_COMPOSING
        )
        helper.getView<TextView>(R.id.tvGoodsNowrice).text = goodsPrice
        // A null userSelectSku falls back to the prompt text. The VIP button label switches on
        // CacheUtil.isVip().
        helper.setText(R.id.tvUserSku, item.userSelectSku ?: "请选择商品属性")
            .setText(
                R.id.tvUserIsVip,
                "会员价¥${item.info.vipPrice},可省¥${item.info.vipSavePrice},好友下单拿返利"
            )
            .setText(
                R.id.tvUserVipBtn,
                if (CacheUtil.isVip()) {
                    "进入"
                } else {
                    "立即开通"
                }
            )
            .setText(R.id.tvSale, "销量:${item.info.sale}")
            .setText(R.id.tvGoodsSubsidy, item.info.subsidy)


        /*店铺信息*/
        val tvAttention = helper.getView<TextView>(R.id.tvAttention)
        // The follow state sets both the label and the background, so the two always match.
        tvAttention.text = if (item.shop.isAttention) "已关注" else "关注"
        tvAttention.background =
            tvAttention.context.getDrawable(if (item.shop.isAttention) R.drawable.bg_solid_gray97_radius8 else R.drawable.bg_black_solid_radius5)
        // The title receives the spannable built above, so the bold span on the name is kept.
        helper.setText(R.id.tvGoodsTitle, goodsName)
            .setText(R.id.tvShopName, item.shop.name)
            .setText(R.id.tvGoodsNum, item.shop.goodsCount.toString())
        //店铺logo
        initImage(item.shop.picUrl, context, helper.itemView.findViewById<ImageView>(R.id.ivShopPic))

        /*运费信息*/
        if (!item.info.ship.isNullOrEmpty()) {
            // The shipping row is shown only when ship is non-null and non-empty and is hidden
            // otherwise, so a reused header never keeps an old shipping line visible.
            helper.getView<LinearLayout>(R.id.linearLayout6).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvShipContent).text = item.info.ship
        } else {
            helper.getView<LinearLayout>(R.id.linearLayout6).visibility = View.GONE
        }


        //店铺推荐商品
        val mRecommendRv: RecyclerView = helper.itemView.findViewById(R.id.banner_view)
        val mRecommendLayoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        // The strip's data is the shop's goodsList, which is passed directly to the adapter.
        val mRecommendAdapter = DetailsShopGoodsAdapter(item.shop.goodsList)
        mRecommendRv.init(mRecommendLayoutManager, mRecommendAdapter, false)
        // The last position opens the shop page with shopId, and any other position opens that
        // goods' details with GoodsId. With 5 items, position 4 goes to the shop and positions 0
        // to 3 go to goods.
        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            //点击时的响应事件
            if (position == mRecommendAdapter.data.size - 1) {
                //店铺
                val bundle = Bundle()
                bundle.putInt("shopId", item.shop.id)
                helper.itemView.nav().navigateAction(R.id.goodsDetails_to_Shop, bundle)
            } else {
                //商品
                val bundle = Bundle()
                bundle.putInt("GoodsId", mRecommendAdapter.data[position].id)
                helper.itemView.nav()
                    .navigateAction(R.id.action_to_GoodsDetails, bundle)
            }
        }
        //商品属性
        val mAttrRv: RecyclerView = helper.itemView.findViewById(R.id.rvAttr)
        val mAttrLayoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        //显示有效属性
        val attList: MutableList<Attribute> = mutableListOf()
        // Attributes with id 0 are dropped before display. For example, ids [3, 0, 7] yield a list
        // holding only 3 and 7.
        item.attribute.forEach {
            if (it.id != 0)
                attList.add(it)
        }
        val mAttrAdapter = DetailsShopGoodsAttrAdapter(attList)
        mAttrRv.init(mAttrLayoutManager, mAttrAdapter, false)

    }
}
