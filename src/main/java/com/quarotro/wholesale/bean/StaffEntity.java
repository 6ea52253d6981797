/*
 * Wraps one page of StaffBean rows with its page number; setRecords keeps the list reference as
 * given, and getRecords hands the same reference back, which may be null.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of staff members.
 */
public class StaffEntity implements Serializable {

    private int currentPage;
    private List<StaffBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<StaffBean> getRecords() {
        return records;
    }

    public void setRecords(List<StaffBean> records) {
        this.records = records;
    }
}
