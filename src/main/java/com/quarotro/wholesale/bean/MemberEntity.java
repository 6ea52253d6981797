/*
 * Wraps one page of member results: the page number and a list of MemberRecords. The list is
 * stored and returned by reference and is null until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class MemberEntity implements Serializable {

    private int currentPage;
    private List<MemberRecords> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<MemberRecords> getRecords() {
        return records;
    }

    public void setRecords(List<MemberRecords> records) {
        this.records = records;
    }
}
