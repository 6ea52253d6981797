/*
 * Wraps one page of commission results: paging numbers, a list of EmployeeCommissionBean records
 * and a nested ObjBean carrying a single long total. The total sits beside the list and is not
 * computed from it here.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class EmployeeCommissionEntity implements Serializable {

    private int currentPage;
    private int totalRecords;
    private ObjBean obj;
    /**
     * Stored and returned by reference and null until set, so callers must check it before
     * iterating.
     */
    private List<EmployeeCommissionBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public List<EmployeeCommissionBean> getRecords() {
        return records;
    }

    public void setRecords(List<EmployeeCommissionBean> records) {
        this.records = records;
    }

    public static class ObjBean implements Serializable {

        /**
         * A long, so larger sums fit here than an int would allow.
         */
        private long totalAmount;

        public long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
