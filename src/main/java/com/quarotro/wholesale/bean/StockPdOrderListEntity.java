/*
 * Holds one page of stocktaking orders as a plain serializable bean. records carries the order
 * rows, currentPage the page index and obj an untyped extra value. Each RecordsBean is one order
 * row made of strings and one int. Values are only stored and returned through getters and
 * setters, with no checks or derived values.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of stocktaking orders.
 */
public class StockPdOrderListEntity implements Serializable {

    /**
     * Null until set, since no field has an initializer; callers must handle a missing list as
     * well as an empty one.
     */
    private List<RecordsBean> records;
    /**
     * Declared as Object, so any value can sit here and callers must check or cast it before use;
     * if it holds a non-serializable value, Java serialization of the whole page fails.
     */
    private Object obj;
    /**
     * Defaults to 0 until set; nothing here checks that it is positive or within the number of
     * pages.
     */
    private int currentPage;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * One order row. It implements Serializable as its outer class does, so the page and its rows
     * can be serialized together.
     */
    public static class RecordsBean implements Serializable {

        private String checkFlowNo;
        private String checkOrderNo;
        /**
         * The times are kept as strings exactly as received; nothing here parses or orders them.
         */
        private String stockCheckTime;
        /**
         * Unlike the other fields this is an int, so an absent value reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int afterStock;
        private String stockCheckEmpName;
        private String confirmEmpName;
        private String checkOrderTime;
        private String checkStatus;
        private String checkFlowId;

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

        public String getStockCheckTime() {
            return stockCheckTime;
        }

        public void setStockCheckTime(String stockCheckTime) {
            this.stockCheckTime = stockCheckTime;
        }

        public int getAfterStock() {
            return afterStock;
        }

        public void setAfterStock(int afterStock) {
            this.afterStock = afterStock;
        }

        public String getStockCheckEmpName() {
            return stockCheckEmpName;
        }

        public void setStockCheckEmpName(String stockCheckEmpName) {
            this.stockCheckEmpName = stockCheckEmpName;
        }

        public String getConfirmEmpName() {
            return confirmEmpName;
        }

        public void setConfirmEmpName(String confirmEmpName) {
            this.confirmEmpName = confirmEmpName;
        }

        public String getCheckOrderTime() {
            return checkOrderTime;
        }

        public void setCheckOrderTime(String checkOrderTime) {
            this.checkOrderTime = checkOrderTime;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckFlowId() {
            return checkFlowId;
        }

        public void setCheckFlowId(String checkFlowId) {
            this.checkFlowId = checkFlowId;
        }
    }
}
