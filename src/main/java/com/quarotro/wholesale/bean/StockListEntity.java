/*
 * Carries one page of product rows, the page number and an ObjBean of three totals. The totals are
 * strings, while each row mixes types: stockCount is an int, retailPrice and entryPrice are longs,
 * and stockCost is a string. Each row also has one img string and an imgList, which are separate
 * fields not kept in step.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the stock list, with the totals in obj.
 */
public class StockListEntity implements Serializable {

    /**
     * obj and records are independent; nothing recomputes totalProductNumber from the rows'
     * stockCount values.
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

    public static class ObjBean implements Serializable {

        /**
         * All three totals are strings, so they need parsing before any arithmetic with a row's
         * long prices: in Java, "100" + 5L concatenates to "1005".
         */
        private String totalProductCode;
        private String totalProductNumber;
        private String totalStockCost;

        public String getTotalProductCode() {
            return totalProductCode;
        }

        public void setTotalProductCode(String totalProductCode) {
            this.totalProductCode = totalProductCode;
        }

        public String getTotalProductNumber() {
            return totalProductNumber;
        }

        public void setTotalProductNumber(String totalProductNumber) {
            this.totalProductNumber = totalProductNumber;
        }

        public String getTotalStockCost() {
            return totalStockCost;
        }

        public void setTotalStockCost(String totalStockCost) {
            this.totalStockCost = totalStockCost;
        }
    }

    public static class RecordsBean implements Serializable {

        private String productId;
        private String img;
        /**
         * Neither setter touches the other image field, so img may be set while imgList is null,
         * or the reverse.
         */
        private List<String> imgList;
        /**
         * stockCount is an int, so an unset row reads 0 stock, which looks the same as a real
         * zero.
         */
        private int stockCount;
        /**
         * retailPrice and entryPrice are whole-number longs with no unit or decimal scale given by
         * this class.
         */
        private long retailPrice;
        private String productCode;
        private String productName;
        /**
         * earlyWarning defaults to false, so a row whose flag was never set shows no warning.
         */
        private boolean earlyWarning;
        private String stockCost;
        private long entryPrice;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public int getStockCount() {
            return stockCount;
        }

        public void setStockCount(int stockCount) {
            this.stockCount = stockCount;
        }

        public long getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(long retailPrice) {
            this.retailPrice = retailPrice;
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

        public boolean isEarlyWarning() {
            return earlyWarning;
        }

        public void setEarlyWarning(boolean earlyWarning) {
            this.earlyWarning = earlyWarning;
        }

        public String getStockCost() {
            return stockCost;
        }

        public void setStockCost(String stockCost) {
            this.stockCost = stockCost;
        }

        public long getEntryPrice() {
            return entryPrice;
        }

        public void setEntryPrice(long entryPrice) {
            this.entryPrice = entryPrice;
        }
    }
}
