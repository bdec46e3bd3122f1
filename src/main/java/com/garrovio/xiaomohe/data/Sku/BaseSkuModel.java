/*
 * Holds price, picture, stock and formatNum for one attribute combination or for the product
 * itself. The copy constructor lets SkuUtil.skuCollection start each combination from one
 * product's values and then add further stock to the copy.
 */
package com.garrovio.xiaomohe.data.Sku;

/**
 * 一个规格组合（或商品本身）的价格、图片、库存；formatNum 为货品 id，只有唯一对应一个货品时才有
 */
public class BaseSkuModel {
    private double price;
    private String picture;
    private int stock;
    private String formatNum;

    public BaseSkuModel() {
    }

    /**
     * Package-private; copies all four fields.
     */
    BaseSkuModel(BaseSkuModel model) {
        price = model.price;
        picture = model.picture;
        stock = model.stock;
        formatNum = model.formatNum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getFormatNum() {
        return formatNum;
    }

    public void setFormatNum(String formatNum) {
        this.formatNum = formatNum;
    }
}
