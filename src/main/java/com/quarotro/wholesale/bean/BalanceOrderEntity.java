/*
 * One page of balance records: a page number, an ObjBean with a count and an amount total, and a
 * list of RecordsBean rows, each a settlement date and an amount.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceOrderEntity implements Serializable {

    private int currentPage;
    /**
     * The page summary is null until set, so read its totals only after a null check.
     */
    private ObjBean obj;
    /**
     * The rows for the page are null, not an empty list, when absent.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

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

        private int totalCount;
        /**
         * totalAmount is a long, like each row's amount, while totalCount is an int.
         */
        private long totalAmount;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    public static class RecordsBean implements Serializable {

        /**
         * settlementDate stays a String, so its format is whatever was stored.
         */
        private String settlementDate;
        private long amount;

        public String getSettlementDate() {
            return settlementDate;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }
    }
}
