/*
 * Holds one settlement row as plain strings plus a selection flag, with no logic beyond its
 * getters and setters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One sale order to settle; checked marks the row picked in the list.
 */
public class SalesFlactBean implements Serializable {

    private String salesNo;
    private String updateTime;
    /**
     * Kept as text, so any sum over picked rows must parse each value first and handle a null or
     * blank one.
     */
    private String totalPrice;
    private String noSettlement;
    /**
     * Starts false, so a new row is unpicked until setChecked(true) is called; the flag is kept
     * only in this object.
     */
    private boolean checked;

    public String getSalesNo() {
        return salesNo;
    }

    public void setSalesNo(String salesNo) {
        this.salesNo = salesNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getNoSettlement() {
        return noSettlement;
    }

    public void setNoSettlement(String noSettlement) {
        this.noSettlement = noSettlement;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
