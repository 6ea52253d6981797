/*
 * Holds a current page number, the page's ProductItemBean list and an int totalRecords count.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the product list.
 */
public class ProductEntity implements Serializable {

    private int currentPage;
    private List<ProductItemBean> records;
    /**
     * totalRecords is stored separately from records, so it can differ from records.size();
     * nothing here keeps the two in step.
     */
    private int totalRecords;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<ProductItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<ProductItemBean> records) {
        this.records = records;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
