/*
 * Holds a double amount, an int id, a name string and a remark, each behind a getter and setter
 * that store the value unchanged. The amount is a binary double, so decimal sums such as 0.1 + 0.2
 * read back as 0.30000000000000004.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class NewExpenditureBean implements Serializable{

    /**
     * Starts at 0.0 and accepts any double, negatives and NaN included.
     */
    private double amount;
    private int expendAttrId;
    private String expendAttrName;
    private String remark;


    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getExpendAttrId() {
        return this.expendAttrId;
    }

    public void setExpendAttrId(int expendAttrId) {
        this.expendAttrId = expendAttrId;
    }

    public String getExpendAttrName() {
        return this.expendAttrName;
    }

    public void setExpendAttrName(String expendAttrName) {
        this.expendAttrName = expendAttrName;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
