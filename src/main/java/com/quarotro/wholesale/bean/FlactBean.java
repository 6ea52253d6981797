/*
 * Serializable record for one flat-account row: the day, account id and number, store and staff
 * names, a count, an unsettled figure, a remark and a creation time. Every data field is a String,
 * so nothing is checked for format or range and no values are computed here. A separate boolean
 * tracks whether the row is checked and has no link to the data fields.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FlactBean implements Serializable {
    /**
     * A plain String; the class imposes no date format. The same holds for createTime.
     */
    private String dayTime;
    private String flatAccountId;
    private String storeName;
    private String flatAccountNo;
    private String storeEmpName;
    /**
     * Held as text, like noSettlement. A caller that needs a number must parse it and must deal
     * with null or non-numeric values at that point.
     */
    private String count;
    private String noSettlement;
    private String remark;
    private String createTime;

    /**
     * Starts false on each new instance and changes only through setIcChecked.
     */
    private boolean icChecked = false;

    public boolean isIcChecked() {
        return icChecked;
    }

    public void setIcChecked(boolean icChecked) {
        this.icChecked = icChecked;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getFlatAccountId() {
        return flatAccountId;
    }

    public void setFlatAccountId(String flatAccountId) {
        this.flatAccountId = flatAccountId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getFlatAccountNo() {
        return flatAccountNo;
    }

    public void setFlatAccountNo(String flatAccountNo) {
        this.flatAccountNo = flatAccountNo;
    }

    public String getStoreEmpName() {
        return storeEmpName;
    }

    public void setStoreEmpName(String storeEmpName) {
        this.storeEmpName = storeEmpName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNoSettlement() {
        return noSettlement;
    }

    public void setNoSettlement(String noSettlement) {
        this.noSettlement = noSettlement;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
