/*
 * Bundles a page of per-SKU inventory rows with a page number and an ObjBean holding two product
 * totals. Each RecordsBean is flat, carrying product code and name alongside colour and size
 * names, with no nested SKU list.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of inventory details per SKU, with the totals in obj.
 */
public class StockDetialListEntity implements Serializable {

    /**
     * obj is independent of records; its totals are not derived from the rows here, and it stays
     * null if never set.
     */
    private ObjBean obj;
    private int currentPage;
    private List<RecordsBean> records;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * ObjBean and RecordsBean here are distinct types from the same-named nested classes of the
     * other entities, so a StockListEntity.RecordsBean cannot be put into this list.
     */
    public static class ObjBean implements Serializable {

        /**
         * productCount and productNumber are both strings, so combining them with row values needs
         * parsing: "3" + "2" gives "32".
         */
        private String productCount;
        private String productNumber;

        public String getProductCount() {
            return productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }
    }

    public static class RecordsBean implements Serializable {

        /**
         * Rows carry names only, with no colour, size or SKU ids, so tying a row back to a SKU has
         * to go by productCode and the names.
         */
        private String stockUp;
        private String stockDown;
        private String productCode;
        private String productName;
        private String colourName;
        private String sizeName;
        private String stock;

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
    }
}
