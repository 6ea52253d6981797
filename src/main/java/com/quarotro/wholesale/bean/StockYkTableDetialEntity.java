/*
 * Holds one page of profit and loss lines for a stocktaking order, together with that order's
 * totals. Unlike the order-list page, obj here is typed as ObjBean and carries the order numbers
 * and the three stock totals. Each RecordsBean is one product line with its colour, size, images
 * and before, after and difference stock. Every count is a String, so any arithmetic must parse it
 * first.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of stocktaking profit and loss lines, with the order totals in obj.
 */
public class StockYkTableDetialEntity implements Serializable {

    /**
     * Null until set; an empty page and a missing list are different cases for callers.
     */
    private List<RecordsBean> records;
    /**
     * Typed, so callers read the totals without casting; it is still null until set.
     */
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

    /**
     * Totals for the whole order, separate from the per-line records.
     */
    public static class ObjBean implements Serializable {

        private String checkFlowNo;
        private String checkOrderNo;
        /**
         * Kept as strings; nothing here sums the lines or checks that the totals match them.
         */
        private String totalDiffStock;
        private String totalBeforeStock;
        private String totalAfterStock;

        public String getCheckFlowNo() {
            return checkFlowNo;
        }

        public void setCheckFlowNo(String checkFlowNo) {
            this.checkFlowNo = checkFlowNo;
        }

        public String getCheckOrderNo() {
            return checkOrderNo;
        }

        public void setCheckOrderNo(String checkOrderNo) {
            this.checkOrderNo = checkOrderNo;
        }

        public String getTotalDiffStock() {
            return totalDiffStock;
        }

        public void setTotalDiffStock(String totalDiffStock) {
            this.totalDiffStock = totalDiffStock;
        }

        public String getTotalBeforeStock() {
            return totalBeforeStock;
        }

        public void setTotalBeforeStock(String totalBeforeStock) {
            this.totalBeforeStock = totalBeforeStock;
        }

        public String getTotalAfterStock() {
            return totalAfterStock;
        }

        public void setTotalAfterStock(String totalAfterStock) {
            this.totalAfterStock = totalAfterStock;
        }
    }

    /**
     * One product line of the result: product code and name, colour and size, images and the three
     * stock counts.
     */
    public static class RecordsBean implements Serializable {

        /**
         * The single img and the imgList are stored independently; nothing here keeps them in
         * step.
         */
        private List<String> imgList;
        private String productCode;
        private String productName;
        private String colourName;
        private String sizeName;
        private String img;
        /**
         * The three counts are stored as given. For example, before "10", after "8" and diff "-2"
         * are kept as they are, and nothing checks that diff equals after minus before.
         */
        private String afterStock;
        private String beforeStock;
        private String diffStock;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAfterStock() {
            return afterStock;
        }

        public void setAfterStock(String afterStock) {
            this.afterStock = afterStock;
        }

        public String getBeforeStock() {
            return beforeStock;
        }

        public void setBeforeStock(String beforeStock) {
            this.beforeStock = beforeStock;
        }

        public String getDiffStock() {
            return diffStock;
        }

        public void setDiffStock(String diffStock) {
            this.diffStock = diffStock;
        }
    }
}
