/*
 * Handles a tap on one value of one SkuAdapter by changing statuses in that adapter's data list.
 * SkuUtil then recomputes which values of every attribute still have stock, and which model and
 * prompt the dialog shows.
 */
package com.garrovio.xiaomohe.data.Sku;

/**
 * 属性值点击：选中/取消选中，同一属性只选一个，然后刷新其他属性值是否有货
 */
public class ItemClickListener {
    private final UiData uiData;
    private final SkuAdapter adapter;

    public ItemClickListener(UiData uiData, SkuAdapter adapter) {
        this.uiData = uiData;
        this.adapter = adapter;
    }

    public void onItemClick(int position) {
        ProductModel.AttributesEntity.AttributeMembersEntity entity = adapter.getAttributeMembersEntities().get(position);
        // Out-of-stock values ignore the tap, and a second tap on a selected value clears it.
        if (entity.getStatus() == 2) return;
        if (entity.getStatus() == 1) {
            entity.setStatus(0);
        } else {
            for (ProductModel.AttributesEntity.AttributeMembersEntity member : adapter.getAttributeMembersEntities()) {
                if (member.getStatus() == 1) member.setStatus(0);
            }
            entity.setStatus(1);
        }
        SkuUtil.refreshStatus(uiData);
        SkuUtil.setBabyShowData(uiData);
    }
}
