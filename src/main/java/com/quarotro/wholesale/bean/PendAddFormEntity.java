/*
 * Holds the header values as flat fields: supplier id and name, remark, shouldPrice and
 * actualPrice, purchaseTime, an int isBalance, and the clerk's int empId and empName. Ids, amounts
 * and the time are strings, so no format is checked or converted here. isBalance and empId read 0
 * until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Header of a purchase form: supplier, amounts in fen, purchase date, clerk and remark.
 */
public class PendAddFormEntity implements Serializable {

    private String providerId;
    private String providerName;
    private String remark;
    /**
     * shouldPrice and actualPrice are two independent strings; nothing here keeps them equal or
     * compares them.
     */
    private String shouldPrice;
    private String actualPrice;
    private String purchaseTime;
    /**
     * isBalance is an int, so any value can be stored; this class does not restrict it to 0 and 1.
     */
    private int isBalance;
    private int empId;
    private String empName;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public void setShouldPrice(String shouldPrice) {
        this.shouldPrice = shouldPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public int getIsBalance() {
        return isBalance;
    }

    public void setIsBalance(int isBalance) {
        this.isBalance = isBalance;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
