/*
 * Wraps a page number and that page's QuestionBean rows; getRecords returns the stored list
 * itself, not a copy, and it is null until setRecords is called.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of help questions.
 */
public class QuestionEntity implements Serializable {

    private int currentPage;
    private List<QuestionBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<QuestionBean> getRecords() {
        return records;
    }

    public void setRecords(List<QuestionBean> records) {
        this.records = records;
    }
}
