/*
 * Holds a member's summary: an int id, name, mobile, level name, a double discount, an int total
 * amount and a long total points, each through a plain getter and setter.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class MemberDataBean implements Serializable {

    private int memberId;
    private String memberName;
    private String mobile;
    private String levelName;
    /**
     * A double, so values such as 0.1 or 0.95 cannot be held exactly in binary. Any money
     * arithmetic using it may pick up rounding error.
     */
    private double memberDiscount;
    /**
     * An int here, while MemberDetailBean keeps totalAmount as a long. Copying from that bean into
     * this one needs a narrowing cast.
     */
    private int totalAmount;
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

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(double memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(long totalPoints) {
        this.totalPoints = totalPoints;
    }
}
