/*
 * Nests three levels of mutable beans: the page holds Records, and each Records holds a list of
 * EmpRechargeDetailBean lines. Obj repeats count, amount and givenAmount at query level under the
 * same names as the per-record fields. No field is derived from another here, so per-record sums
 * and Obj totals agree only if whoever sets the data makes them agree.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of member recharge statistics per staff member, with the totals in obj.
 */
public class RechargeStatisticsEntity implements Serializable {

    /**
     * Null until set, like records, while currentPage defaults to 0.
     */
    private Obj obj;
    private int currentPage;
    private List<Records> records;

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

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * count is an int while the two amounts are longs; all three read 0 when unset, so an absent
     * total and a real zero look alike.
     */
    public static class Obj implements Serializable {

        private int count;
        private long givenAmount;
        private long amount;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getGivenAmount() {
            return givenAmount;
        }

        public void setGivenAmount(long givenAmount) {
            this.givenAmount = givenAmount;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }
    }

    public static class Records implements Serializable {

        /**
         * Null until set; nothing here checks that the line amounts add up to this record's
         * amount.
         */
        private List<EmpRechargeDetailBean> empRechargeDetail;
        private long amount;
        private long givenAmount;
        private int count;
        private String empName;

        public List<EmpRechargeDetailBean> getEmpRechargeDetail() {
            return empRechargeDetail;
        }

        public void setEmpRechargeDetail(List<EmpRechargeDetailBean> empRechargeDetail) {
            this.empRechargeDetail = empRechargeDetail;
        }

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        /**
         * rechargeType is a String here, whereas RecordsListBean.RecordsBean stores rechargeType
         * as an int, so the two cannot be compared without converting one side.
         */
        public static class EmpRechargeDetailBean implements Serializable {

            private String rechargeType;
            private long amount;

            public String getRechargeType() {
                return rechargeType;
            }

            public void setRechargeType(String rechargeType) {
                this.rechargeType = rechargeType;
            }

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }
        }
    }
}
