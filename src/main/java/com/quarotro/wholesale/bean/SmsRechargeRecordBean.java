/*
 * Carries a page number and the list of purchase records on that page, with RecordsBean as the row
 * type of that list. The list is stored and returned by reference, with no copy, so a change made
 * through either side shows in the same list.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of SMS package purchases.
 */
public class SmsRechargeRecordBean implements Serializable {

    private int currentPage;
    private List<RecordsBean> records;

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
     * Each row keeps amount and createTime as strings but smsCount and status as ints, so adding
     * amounts needs parsing first: in Java, "5" + "10" gives "510", not 15.
     */
    public static class RecordsBean implements Serializable {

        private String amount;
        private int smsCount;
        private String createTime;
        private String rechargeNo;
        /**
         * status is a bare int code, and 0 is also what a row reads when status was never set.
         */
        private int status;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getSmsCount() {
            return smsCount;
        }

        public void setSmsCount(int smsCount) {
            this.smsCount = smsCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRechargeNo() {
            return rechargeNo;
        }

        public void setRechargeNo(String rechargeNo) {
            this.rechargeNo = rechargeNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
