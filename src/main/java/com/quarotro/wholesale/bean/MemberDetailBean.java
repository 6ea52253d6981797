/*
 * Holds the full record of one member: identity and contact text, a birthday string, the linked
 * employee's id and name, a level number and level name, and three long amounts. All members are
 * plain getter and setter pairs with no checks, so ints and longs read 0 and strings read null
 * until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class MemberDetailBean implements Serializable {

    private int memberId;
    private String memberName;
    private String mobile;
    private String address;
    private String remark;
    /**
     * A String, so no date format is checked or parsed here.
     */
    private String birthday;
    /**
     * empId and empName are set separately, so changing one never updates the other.
     */
    private int empId;
    private String empName;
    /**
     * memberLevel and levelName are likewise independent, so a number and a name that disagree are
     * kept as given.
     */
    private int memberLevel;
    private String levelName;
    /**
     * addupConsumeAmount, totalAmount and totalPoints are separate longs, and none is computed
     * from another here.
     */
    private long addupConsumeAmount;
    private long totalAmount;
    private long totalPoints;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public long getAddupConsumeAmount() {
        return addupConsumeAmount;
    }

    public void setAddupConsumeAmount(long addupConsumeAmount) {
        this.addupConsumeAmount = addupConsumeAmount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(long totalPoints) {
        this.totalPoints = totalPoints;
    }
}
