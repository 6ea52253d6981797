/*
 * Carries a member's balance history: a nested Obj with two long totals and a list of Records.
 * Each record is a single entry with three long amounts, a create time, a store name and a remark.
 * The totals in Obj are stored as given and are not summed from the records here.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class MemberBalanceDetail implements Serializable {

    private Obj obj;
    /**
     * Stored and returned by reference; null until set.
     */
    private List<Records> records;

    public Obj getObj() {
        return obj;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * Static nested, as is Records, so instances of each are built without an outer
     * MemberBalanceDetail.
     */
    public static class Obj implements Serializable {

        private long amount;
        private long addupConsumeAmount;

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getAddupConsumeAmount() {
            return addupConsumeAmount;
        }

        public void setAddupConsumeAmount(long addupConsumeAmount) {
            this.addupConsumeAmount = addupConsumeAmount;
        }
    }

    public static class Records implements Serializable {

        private long amount;
        /**
         * Kept as its own long beside amount. For amount 100 and givenAmount 20, nothing here
         * forms 120, so a caller wanting a combined figure must add them itself.
         */
        private long givenAmount;
        private long addupConsumeAmount;
        /**
         * Text only; no date parsing happens here.
         */
        private String createTime;
        private String storeName;
        private String remark;

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getGivenAmount() {
            return givenAmount;
        }

        public void setGivenAmount(long givenAmount) {
            this.givenAmount = givenAmount;
        }

        public long getAddupConsumeAmount() {
            return addupConsumeAmount;
        }

        public void setAddupConsumeAmount(long addupConsumeAmount) {
            this.addupConsumeAmount = addupConsumeAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
