/*
 * Holds one page of products, each a RecordsBean with code, name and a nested list of SkuListBean
 * rows, plus an ObjBean with one int count. Unlike the flat stock lists, SKU rows sit under their
 * product, so visiting every SKU needs two nested loops.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of stock early warnings per product and SKU, with the count in obj.
 */
public class StockNoticeEntity implements Serializable {

    private List<RecordsBean> records;
    private ObjBean obj;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        /**
         * productCount is set on its own and not derived from records, so it may differ from
         * records.size(); it reads 0 when unset.
         */
        private int productCount;

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }
    }

    public static class RecordsBean implements Serializable {

        private String productCode;
        private String productName;
        /**
         * RecordsBean.SkuListBean names the class nested just below; from outside it is the
         * third-level type StockNoticeEntity.RecordsBean.SkuListBean.
         */
        private List<RecordsBean.SkuListBean> skuList;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<RecordsBean.SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<RecordsBean.SkuListBean> skuList) {
            this.skuList = skuList;
        }

        /**
         * Like the outer types, it is static and Serializable; without Serializable, serializing a
         * StockNoticeEntity with a non-empty skuList would throw NotSerializableException.
         */
        public static class SkuListBean implements Serializable {

            private String colourName;
            private String sizeName;
            /**
             * stock, stockUp and stockDown are strings; compared as text, "9" ranks above "10", so
             * parse them before comparing.
             */
            private String stock;
            private String stockUp;
            private String stockDown;

            public String getColourName() {
                return colourName;
            }

            public void setColourName(String colourName) {
                this.colourName = colourName;
            }

            public String getSizeName() {
                return sizeName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getStockUp() {
                return stockUp;
            }

            public void setStockUp(String stockUp) {
                this.stockUp = stockUp;
            }

            public String getStockDown() {
                return stockDown;
            }

            public void setStockDown(String stockDown) {
                this.stockDown = stockDown;
            }
        }
    }
}
