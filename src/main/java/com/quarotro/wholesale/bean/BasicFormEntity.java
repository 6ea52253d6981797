/*
 * Holds one form of customer and payment values: the customer's name and mobile, three long
 * figures (pointCurrent, residePoint, resideAmount), three price texts and a remark.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class BasicFormEntity implements Serializable {

    private String customerName;
    private String memberMobile;
    /**
     * pointCurrent, residePoint and resideAmount are longs that default to 0, so an unset value
     * cannot be told apart from a real zero.
     */
    private long pointCurrent;
    private long residePoint;
    private long resideAmount;
    /**
     * shouldPrice, actualPrice and balancePrice are Strings, unlike the long figures above, so
     * they hold text and need parsing before any arithmetic.
     */
    private String shouldPrice;
    private String actualPrice;
    private String balancePrice;
    /**
     * remark is free text and stays null until set.
     */
    private String remark;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public long getPointCurrent() {
        return pointCurrent;
    }

    public void setPointCurrent(long pointCurrent) {
        this.pointCurrent = pointCurrent;
    }

    public long getResidePoint() {
        return residePoint;
    }

    public void setResidePoint(long residePoint) {
        this.residePoint = residePoint;
    }

    public long getResideAmount() {
        return resideAmount;
    }

    public void setResideAmount(long resideAmount) {
        this.resideAmount = resideAmount;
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

    public String getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
