/*
 * Holds one member row: a string id, name, level text, mobile, total amount and total points, plus
 * an int isBirthday value. Amounts and points are kept as strings, so they carry whatever text is
 * set on them and are never parsed here.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class MemberRecords implements Serializable {

    private String memberId;
    private String memberName;
    private String memberLevelStr;
    private String mobile;
    private String totalAmount;
    private String totalPoints;
    /**
     * isBirthday is an int, not a boolean, so it defaults to 0 and can hold any value the setter
     * is given; no code here limits it.
     */
    private int isBirthday;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberLevelStr() {
        return memberLevelStr;
    }

    public void setMemberLevelStr(String memberLevelStr) {
        this.memberLevelStr = memberLevelStr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getIsBirthday() {
        return isBirthday;
    }

    public void setIsBirthday(int isBirthday) {
        this.isBirthday = isBirthday;
    }
}
