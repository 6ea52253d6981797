/*
 * Pairs a list of movement rows with an ObjBean of two long totals; unlike the other page
 * entities, it has no currentPage field. Each RecordsBean names the colour and size and holds
 * salesType, salesNo, updateTime and salesCount as strings.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of stock movements of a product, with the in/out totals in obj.
 */
public class StockFlowListEntity implements Serializable {

    private ObjBean obj;
    private List<RecordsBean> records;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class ObjBean implements Serializable {

        /**
         * The totals are longs that default to 0, so an ObjBean created but never filled reads 0
         * rather than absent; only a null obj shows that no totals were set.
         */
        private long grandTotalSum;
        private long grandTotalLess;

        public long getGrandTotalSum() {
            return grandTotalSum;
        }

        public void setGrandTotalSum(long grandTotalSum) {
            this.grandTotalSum = grandTotalSum;
        }

        public long getGrandTotalLess() {
            return grandTotalLess;
        }

        public void setGrandTotalLess(long grandTotalLess) {
            this.grandTotalLess = grandTotalLess;
        }
    }

    /**
     * salesCount is a string while the totals are longs; summing rows to check a total needs
     * Long.parseLong on each, which throws NumberFormatException on null or non-numeric text.
     */
    public static class RecordsBean implements Serializable {

        private String colourName;
        private String sizeName;
        /**
         * salesType is free text; this class defines no set of allowed values.
         */
        private String salesType;
        private String salesNo;
        private String updateTime;
        private String salesCount;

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

        public String getSalesType() {
            return salesType;
        }

        public void setSalesType(String salesType) {
            this.salesType = salesType;
        }

        public String getSalesNo() {
            return salesNo;
        }

        public void setSalesNo(String salesNo) {
            this.salesNo = salesNo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(String salesCount) {
            this.salesCount = salesCount;
        }
    }
}
