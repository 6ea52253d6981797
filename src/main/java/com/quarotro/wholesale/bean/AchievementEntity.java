/*
 * One page of achievement results: the page number, a summary object with two amounts, and the
 * list of per-employee rows.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class AchievementEntity implements Serializable {

    private int currentPage;
    /**
     * The summary block uses the same two amount names as each row, price and prepareWorkAmount,
     * and is null until set.
     */
    private Obj obj;
    /**
     * The rows for this page are null rather than an empty list until set, so check before
     * iterating.
     */
    private List<AchievementBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Obj getObj() {
        return obj;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public List<AchievementBean> getRecords() {
        return records;
    }

    public void setRecords(List<AchievementBean> records) {
        this.records = records;
    }

    public static class Obj implements Serializable {

        private long price;
        private long prepareWorkAmount;

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public long getPrepareWorkAmount() {
            return prepareWorkAmount;
        }

        public void setPrepareWorkAmount(long prepareWorkAmount) {
            this.prepareWorkAmount = prepareWorkAmount;
        }
    }
}
