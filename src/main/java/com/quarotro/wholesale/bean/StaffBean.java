/*
 * Describes one staff row as mutable fields: a long merchant id, an int employee id and type, and
 * a name and mobile as strings. The class checks nothing, so any field reads null or 0 unless it
 * was set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One staff member of the staff list.
 */
public class StaffBean implements Serializable {

    private long merchantId;
    private String mobile;
    /**
     * empType is a raw int code; no values for it are defined here.
     */
    private int empType;
    private int empId;
    private String empName;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getEmpType() {
        return empType;
    }

    public void setEmpType(int empType) {
        this.empType = empType;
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
