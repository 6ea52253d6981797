/*
 * Holds one page of sale or return orders, each a RecordsBean, plus an ObjBean of query-wide
 * totals and the page number, with no logic beyond getters and setters. Types are mixed: count,
 * actual and total prices and profit are Strings in ObjBean, while the six fields ending in Total
 * are longs, and each record's profit is a long but its actualPrice a String. Code that adds
 * records into totals or compares the two levels therefore has to parse the String fields first.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of sale or return orders, with the totals of the whole query in obj.
 */
public class SaleOrderEntity implements Serializable {

    /**
     * Null until set; its figures are stored as given, not computed from records.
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
     * Serializable like the outer class, which default Java serialization needs because obj refers
     * to it.
     */
    public static class ObjBean implements Serializable {

        private String totalCount;
        private String actualPrice;
        private String totalPrice;
        /**
         * profit is a String here but RecordsBean.profit is a long, so summing row profits, e.g.
         * 1200 + 800 = 2000, yields a long that must be formatted or this text parsed before the
         * two can be compared.
         */
        private String profit;
        /**
         * These six longs default to 0 when absent, so an unset total reads the same as a zero
         * total.
         */
        private long smTotal;
        private long xjTotal;
        private long skTotal;
        private long wxTotal;
        private long zfbTotal;
        private long yeTotal;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public long getSmTotal() {
            return smTotal;
        }

        public void setSmTotal(long smTotal) {
            this.smTotal = smTotal;
        }

        public long getXjTotal() {
            return xjTotal;
        }

        public void setXjTotal(long xjTotal) {
            this.xjTotal = xjTotal;
        }

        public long getSkTotal() {
            return skTotal;
        }

        public void setSkTotal(long skTotal) {
            this.skTotal = skTotal;
        }

        public long getWxTotal() {
            return wxTotal;
        }

        public void setWxTotal(long wxTotal) {
            this.wxTotal = wxTotal;
        }

        public long getZfbTotal() {
            return zfbTotal;
        }

        public void setZfbTotal(long zfbTotal) {
            this.zfbTotal = zfbTotal;
        }

        public long getYeTotal() {
            return yeTotal;
        }

        public void setYeTotal(long yeTotal) {
            this.yeTotal = yeTotal;
        }
    }

    /**
     * Each row keeps salesOrderId and salesOrderNo as two separate Strings.
     */
    public static class RecordsBean implements Serializable {

        private String salesOrderId;
        private String customerName;
        private String count;
        private String actualPrice;
        /**
         * A String, so any branch on order type compares text, not a number.
         */
        private String orderType;
        /**
         * A long, unlike count and actualPrice beside it, which are Strings.
         */
        private long profit;
        private String salesOrderNo;

        public String getSalesOrderId() {
            return salesOrderId;
        }

        public void setSalesOrderId(String salesOrderId) {
            this.salesOrderId = salesOrderId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public long getProfit() {
            return profit;
        }

        public void setProfit(long profit) {
            this.profit = profit;
        }

        public String getSalesOrderNo() {
            return salesOrderNo;
        }

        public void setSalesOrderNo(String salesOrderNo) {
            this.salesOrderNo = salesOrderNo;
        }
    }
}
