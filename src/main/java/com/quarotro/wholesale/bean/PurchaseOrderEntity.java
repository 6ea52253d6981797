/*
 * Holds one page of purchase orders as a plain serializable value: records carries the rows of the
 * current page, obj the query-wide figures and currentPage the page number, and nothing is
 * computed here. Each getter hands back the stored reference, so a caller that changes the
 * returned list changes this object's list too. Both nested types implement Serializable as well,
 * which default Java serialization needs because the outer object's fields hold them.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of purchase orders, with the totals of the whole query in obj.
 */
public class PurchaseOrderEntity implements Serializable {

    /**
     * Null until setRecords is called, so an unset list and an empty page are different values and
     * callers must check for null before iterating.
     */
    private List<RecordsBean> records;
    /**
     * Nothing here derives its figures from records, so the two stay in step only through whoever
     * sets them.
     */
    private ObjBean obj;
    /**
     * Reads 0 when never set, as any int field does.
     */
    private int currentPage;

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

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Every total is stored as a String, so arithmetic or comparison needs a parse first, and a
     * non-numeric value fails only at that parse, never when it is set.
     */
    public static class ObjBean implements Serializable {

        private String totalCount;
        private String totalPrice;
        private String flatOwe;
        private String flatRemaining;
        private String junctionRemaining;
        private String junctionOwe;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getFlatOwe() {
            return flatOwe;
        }

        public void setFlatOwe(String flatOwe) {
            this.flatOwe = flatOwe;
        }

        public String getFlatRemaining() {
            return flatRemaining;
        }

        public void setFlatRemaining(String flatRemaining) {
            this.flatRemaining = flatRemaining;
        }

        public String getJunctionRemaining() {
            return junctionRemaining;
        }

        public void setJunctionRemaining(String junctionRemaining) {
            this.junctionRemaining = junctionRemaining;
        }

        public String getJunctionOwe() {
            return junctionOwe;
        }

        public void setJunctionOwe(String junctionOwe) {
            this.junctionOwe = junctionOwe;
        }
    }

    /**
     * price and merchantId are longs, so they cannot be null and read 0 when unset, while count,
     * purchaseOrderNo and purchaseOrderId are Strings that stay null until set.
     */
    public static class RecordsBean implements Serializable {

        private long merchantId;
        private String providerName;
        private String count;
        private long price;
        private String purchaseOrderNo;
        private String purchaseOrderId;
        private String waste;
        private String settle;

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public String getPurchaseOrderNo() {
            return purchaseOrderNo;
        }

        public void setPurchaseOrderNo(String purchaseOrderNo) {
            this.purchaseOrderNo = purchaseOrderNo;
        }

        public String getPurchaseOrderId() {
            return purchaseOrderId;
        }

        public void setPurchaseOrderId(String purchaseOrderId) {
            this.purchaseOrderId = purchaseOrderId;
        }

        public String getWaste() {
            return waste;
        }

        public void setWaste(String waste) {
            this.waste = waste;
        }

        public String getSettle() {
            return settle;
        }

        public void setSettle(String settle) {
            this.settle = settle;
        }
    }
}
