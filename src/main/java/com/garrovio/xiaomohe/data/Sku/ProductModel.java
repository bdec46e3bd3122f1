/*
 * Holds a product's attributes, each with its list of values, plus the stock of each purchasable
 * combination. The value lists are the ones SkuAdapter shows, and ItemClickListener and SkuUtil
 * change their status fields in place.
 */
package com.garrovio.xiaomohe.data.Sku;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格：属性列表，以及以属性值 id 用 ";" 连接为键的货品库存
 */
public class ProductModel {
    private final List<AttributesEntity> attributes = new ArrayList<>();
    /**
     * Insertion order matters here. skuCollection visits products in this order, so the first
     * product that contains a sub-combination gives that combination its price and picture.
     */
    private final Map<String, BaseSkuModel> productStocks = new LinkedHashMap<>();

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    public static class AttributesEntity {
        private String name;
        private final List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        /**
         * 属性值；status 0 可选，1 已选，2 无货不可选
         */
        public static class AttributeMembersEntity {
            private final int attributeGroupId;
            private final int attributeMemberId;
            private final String name;
            /**
             * Starts at 0, so every value is selectable until SkuUtil.refreshStatus marks it.
             */
            private int status;

            public AttributeMembersEntity(int attributeGroupId, int attributeMemberId, String name) {
                this.attributeGroupId = attributeGroupId;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
            }

            public int getAttributeMemberId() {
                return attributeMemberId;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
