/*
 * Callback that shows a model's price and stock together with a selection text.
 */
package com.garrovio.xiaomohe.data.Sku;

/**
 * 规格选择变化时刷新价格、库存与已选文字
 */
public interface onViewChange {
    void showPriceAndSku(BaseSkuModel baseSkuModel, String sku);
}
