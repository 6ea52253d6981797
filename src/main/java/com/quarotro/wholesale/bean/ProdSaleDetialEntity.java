/*
 * Holds a current page number and a list of RecordsBean rows, each with images, product code and
 * name, colour and size names, an int salesCount, and long salesAmount and profit. RecordsBean has
 * a setter only for imgList. Its other fields have getters alone and no code here sets them, so
 * only reflection or deserialization can fill them; an instance built with new leaves them null or
 * 0.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of product or SKU sales volume records.
 */
public class ProdSaleDetialEntity implements Serializable {

    private int currentPage;
    /**
     * records stays null until setRecords is called.
     */
    private List<RecordsBean> records;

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

    public static class RecordsBean implements Serializable {

        private List<String> imgList;
        private String productName;
        private String productCode;
        private String colorName;
        private String sizeName;
        private int salesCount;
        private long salesAmount;
        private long profit;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getColorName() {
            return colorName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public long getSalesAmount() {
            return salesAmount;
        }

        public long getProfit() {
            return profit;
        }
    }
}
