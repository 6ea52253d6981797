/*
 * Wraps one page of per-staff rows in records and the page's summary in obj, and currentPage tells
 * which page was returned. Each Record keeps sale, return and actual figures side by side, with
 * counts as int and prices as long, and the class computes none of them from the others. Record
 * also carries fold, a boolean that starts false and is not tied to any figure.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of sales statistics per staff member, with the totals in obj.
 */
public class SalesStatisticsEntity implements Serializable {

    /**
     * Null until set; callers reading the totals must check it before calling getActualCount or
     * getActualPrice.
     */
    private Obj obj;
    /**
     * A missing page number reads as 0, the int default.
     */
    private int currentPage;
    private List<Record> records;

    public Obj getObj() {
        return obj;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    /**
     * Totals for the page, using the same int count and long price split as the actual members of
     * Record.
     */
    public static class Obj implements Serializable {

        private int actualCount;
        private long actualPrice;

        public int getActualCount() {
            return actualCount;
        }

        public void setActualCount(int actualCount) {
            this.actualCount = actualCount;
        }

        public long getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(long actualPrice) {
            this.actualPrice = actualPrice;
        }
    }

    public static class Record implements Serializable {

        /**
         * A flag carried along with the row's data; flipping it changes no other member, and it is
         * serialized with the rest.
         */
        private boolean fold;
        private long returnPrice;
        private int returnCount;
        private long salePrice;
        private int saleCount;
        private long actualPrice;
        /**
         * Stored as given: with saleCount 5 and returnCount 2 this still holds whatever was set, 3
         * or otherwise, because nothing here subtracts.
         */
        private int actualCount;
        private String empName;

        public boolean isFold() {
            return fold;
        }

        public void setFold(boolean fold) {
            this.fold = fold;
        }

        public long getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(long returnPrice) {
            this.returnPrice = returnPrice;
        }

        public int getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public long getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(long actualPrice) {
            this.actualPrice = actualPrice;
        }

        public int getActualCount() {
            return actualCount;
        }

        public void setActualCount(int actualCount) {
            this.actualCount = actualCount;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }
    }
}
