/*
 * Holds the parsed reply of a document scan: a message plus one entry per recognised product, each
 * with its code, name, price, image, an existence flag and its colour, size and count rows. Only
 * getters exist, so every value is filled by whatever deserializes the reply.
 */
package com.quarotro.wholesale.page.purchasebatch;

import java.util.List;

/**
 * 单据识别（/ocr/scan）的返回：每个识别出的商品一条 DataBean，带货号、名称、价格、图片、是否已存在和 sku 列表
 */
public class PurchaseProduct {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 商品已存在，0 新商品
         */
        private int productIsExist;
        /**
         * Price is kept as text, so any arithmetic on it needs a parse first.
         */
        private String price;
        private String productCode;
        private String productName;
        private String imgUrl;
        private List<SkuListBean> skuList;

        public int getProductIsExist() {
            return productIsExist;
        }

        public String getPrice() {
            return price;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        /**
         * One colour and size combination of a product, with its count also held as text.
         */
        public static class SkuListBean {
            private String colorName;
            private String sizeName;
            private String count;

            public String getColorName() {
                return colorName;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
