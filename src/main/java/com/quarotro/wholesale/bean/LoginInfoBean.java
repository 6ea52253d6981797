/*
 * Holds the result of a login: a token string, merchant and employee ids, employee and store
 * names, a mobile number, four int status values and a list of LoginMenuBean entries. Every member
 * is a plain getter and setter pair, so the object carries data only and enforces no link between
 * the fields.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class LoginInfoBean implements Serializable {

    /**
     * Null until set; the class never checks it for emptiness.
     */
    private String token;
    private int merchantId;
    private int empId;
    private String empName;
    private String mobile;
    private String storeName;
    private int userType;
    /**
     * isPay, auditStatus and payChannel are ints with no named values here, so code reading them
     * compares raw numbers. Each defaults to 0.
     */
    private int isPay;
    private int auditStatus;
    private int payChannel;
    /**
     * Stored and returned by reference and null until set, so either an empty list or a missing
     * one is possible.
     */
    private List<LoginMenuBean> menuList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public List<LoginMenuBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<LoginMenuBean> menuList) {
        this.menuList = menuList;
    }
}
