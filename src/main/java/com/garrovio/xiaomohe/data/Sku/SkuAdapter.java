/*
 * Shows one attribute's values as tags and forwards taps to an ItemClickListener.
 * getAttributeMembersEntities returns the adapter's data list, the same one convert draws, so
 * status changes made through it appear after a notify.
 */
package com.garrovio.xiaomohe.data.Sku;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrovio.xiaomohe.R;

import java.util.List;

/**
 * 一个属性的全部属性值标签：选中为黑底白字，无货置灰且不可点
 */
public class SkuAdapter extends BaseQuickAdapter<ProductModel.AttributesEntity.AttributeMembersEntity, BaseViewHolder> {

    private ItemClickListener onClickListener;

    public SkuAdapter(List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembersEntities) {
        super(R.layout.item_search_history, attributeMembersEntities);
        setOnItemClickListener((adapter, view, position) -> {
            // Taps on every tag are forwarded, including out-of-stock ones; ItemClickListener is
            // what ignores status 2. Taps made before a listener is set are dropped.
            if (onClickListener != null) onClickListener.onItemClick(position);
        });
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getAttributeMembersEntities() {
        return getData();
    }

    public void setOnClickListener(ItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductModel.AttributesEntity.AttributeMembersEntity item) {
        boolean select = item.getStatus() == 1;
        holder.getView(R.id.tv_item_search_history).setBackground(ContextCompat.getDrawable(getContext(), select ? R.drawable.bg_black_radius15 : R.drawable.bg_gray_radius15));
        // Status 2 fades the whole tag to 40% opacity. Only status 1 switches to the black
        // background and white text.
        holder.itemView.setAlpha(item.getStatus() == 2 ? 0.4f : 1f);
        holder.setText(R.id.tv_item_search_history, item.getName())
                .setTextColor(R.id.tv_item_search_history, ContextCompat.getColor(getContext(), select ? R.color.white : R.color.colorGray));
    }
}
