/*
 * Holds a member search result with an int memberId, name, mobile and a long totalAmount. Unlike
 * the string-based MemberRecords row, the id and amount are primitives, so they read 0 rather than
 * null until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class MemberSearchBean implements Serializable {

    private int memberId;
    private String memberName;
    private String mobile;
    private long totalAmount;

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

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
