/*
 * Wraps one page of provider results: the page number and the FactoryBean list. The list is stored
 * and returned by reference and is null until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FactoryEntity implements Serializable {

    private int currentPage;
    private List<FactoryBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<FactoryBean> getRecords() {
        return records;
    }

    public void setRecords(List<FactoryBean> records) {
        this.records = records;
    }
}
