/*
 * Holds one page of recharge records with the page number, a record total and an ObjBean of summed
 * amounts, all set from outside with no logic of their own. Amounts are longs at both levels, and
 * each row carries rechargeType as an int.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of member recharge records, with the totals in obj.
 */
public class RecordsListBean implements Serializable {

    private int currentPage;
    private List<RecordsBean> records;
    private ObjBean obj;
    /**
     * Separate from records.size(): records holds only the current page, and the two values are
     * set independently of each other.
     */
    private int totalRecords;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * giveAmount and rechargeAmount are kept apart rather than as one sum; adding them, e.g. 500 +
     * 10000 = 10500, is left to the reader of the bean.
     */
    public static class ObjBean implements Serializable {

        private long giveAmount;
        private long rechargeAmount;

        public long getGiveAmount() {
            return giveAmount;
        }

        public void setGiveAmount(long giveAmount) {
            this.giveAmount = giveAmount;
        }

        public long getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(long rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }
    }

    public static class RecordsBean implements Serializable {

        /**
         * An int code that reads 0 when unset, so a real type 0 and a missing value cannot be told
         * apart.
         */
        private int rechargeType;
        private String memberName;
        private String createTime;
        private long rechargeAmount;
        /**
         * Named giveAmount like ObjBean's field, while RechargeStatisticsEntity uses givenAmount,
         * so copying between the two has to map the names by hand.
         */
        private long giveAmount;

        public int getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(int rechargeType) {
            this.rechargeType = rechargeType;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(long rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public long getGiveAmount() {
            return giveAmount;
        }

        public void setGiveAmount(long giveAmount) {
            this.giveAmount = giveAmount;
        }
    }
}
