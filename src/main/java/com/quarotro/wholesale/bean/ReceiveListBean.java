/*
 * Holds one page of collection-document rows plus a separate Obj of query-wide totals, all as
 * settable fields with no logic. Record amounts and Obj.totalPrice are both longs, so they can be
 * compared or summed without parsing.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of collection documents, with the totals of the whole query in obj.
 */
public class ReceiveListBean implements Serializable {

    /**
     * Null until set; its totals are stored as given, not computed from records.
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
     * totalCount is an int, which caps it at 2,147,483,647, while totalPrice is a long.
     */
    public static class Obj implements Serializable {

        private int totalCount;
        private long totalPrice;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Keeps only an id, member name and amount per row; ReceiveDetailBean carries the fuller set
     * of fields under the same receiveOrderId name.
     */
    public static class Records implements Serializable {

        private String receiveOrderId;
        private String memberName;
        private long amount;

        public String getReceiveOrderId() {
            return receiveOrderId;
        }

        public void setReceiveOrderId(String receiveOrderId) {
            this.receiveOrderId = receiveOrderId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }
    }
}
