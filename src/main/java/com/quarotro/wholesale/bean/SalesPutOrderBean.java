/*
 * Holds one pending order row as strings plus the chesked selection flag, with no logic beyond
 * plain accessors.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One pending sale order; chesked marks the row picked in the list.
 */
public class SalesPutOrderBean implements Serializable {

    private String updateTime;
    private String customerName;
    /**
     * count and price are text, so totals over several rows need parsing, and a null or blank
     * value must be handled by the caller.
     */
    private String count;
    private String price;
    /**
     * False on construction; the field, isChesked and setChesked must keep this exact spelling
     * together, since renaming only one of them breaks the accessor pairing.
     */
    private boolean chesked;
    private String empName;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public boolean isChesked() {
        return chesked;
    }

    public void setChesked(boolean chesked) {
        this.chesked = chesked;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
