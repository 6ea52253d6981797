/*
 * Carries one page of stock-count results: four paging numbers, an obj holding summed before,
 * after and difference stock with an order total, and records listing one count order per element.
 * Values only move through getters and setters; nothing is calculated or checked.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockYkTableEntity implements Serializable {

    /**
     * The four paging fields are ints and read 0 when never set, which cannot be told apart from a
     * real zero; the class does not derive totalPages from totalRecords and pageSize, so setting
     * 45 records at 20 per page still leaves totalPages at 0.
     */
    private int currentPage;
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Null until set, and both accessors pass the list reference through without copying.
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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Totals held apart from records; the class never sums records into them, and as Strings they
     * must be parsed before any numeric comparison.
     */
    public static class ObjBean {

        private String totalAfterStock;
        private String totalBeforeStock;
        private String totalDiffStock;
        private String totalOrderNo;

        public String getTotalOrderNo() {
            return totalOrderNo;
        }

        public void setTotalOrderNo(String totalOrderNo) {
            this.totalOrderNo = totalOrderNo;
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


        public String getTotalDiffStock() {
            return totalDiffStock;
        }

        public void setTotalDiffStock(String totalDiffStock) {
            this.totalDiffStock = totalDiffStock;
        }
    }

    /**
     * One count order per row, with its id, number and time plus its own before, after and
     * difference stock; checkOrderTime is a plain String, so no date format is enforced.
     */
    public static class RecordsBean {

        private String afterStock;
        private String beforeStock;
        private String checkOrderId;
        private String checkOrderNo;
        private String checkOrderTime;
        private String diffStock;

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

        public String getCheckOrderId() {
            return checkOrderId;
        }

        public void setCheckOrderId(String checkOrderId) {
            this.checkOrderId = checkOrderId;
        }

        public String getCheckOrderNo() {
            return checkOrderNo;
        }

        public void setCheckOrderNo(String checkOrderNo) {
            this.checkOrderNo = checkOrderNo;
        }

        public String getCheckOrderTime() {
            return checkOrderTime;
        }

        public void setCheckOrderTime(String checkOrderTime) {
            this.checkOrderTime = checkOrderTime;
        }

        public String getDiffStock() {
            return diffStock;
        }

        public void setDiffStock(String diffStock) {
            this.diffStock = diffStock;
        }
    }
}
