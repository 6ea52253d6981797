/*
 * Holds one expense entry: an amount, the expense attribute it belongs to by id and name, and a
 * remark.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class DataAddZcBean implements Serializable {
    /**
     * A long amount that reads 0 until set; no unit or scale is applied here.
     */
    private long amount;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * The id and name are stored separately; setting the id does not look up or change the name.
     */
    private int expendAttrId;

    public int getExpendAttrId() {
        return expendAttrId;
    }

    public void setExpendAttrId(int expendAttrId) {
        this.expendAttrId = expendAttrId;
    }

    private String expendAttrName;

    public String getExpendAttrName() {
        return expendAttrName;
    }

    public void setExpendAttrName(String expendAttrName) {
        this.expendAttrName = expendAttrName;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
