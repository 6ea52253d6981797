/*
 * Carries one purchase order row as plain fields with getters and setters; count and price are
 * Strings, so any sum across rows needs parsing first.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One pending purchase order; cheked marks the row picked in the list.
 */
public class PutOrderBean implements Serializable {

    private String createTime;
    private String providerName;
    private String count;
    private String price;
    /**
     * Starts false for every new instance, and because the flag lives on the row itself,
     * rebuilding the list from fresh objects drops any earlier choice.
     */
    private boolean cheked;
    private String empName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isCheked() {
        return cheked;
    }

    public void setCheked(boolean cheked) {
        this.cheked = cheked;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
