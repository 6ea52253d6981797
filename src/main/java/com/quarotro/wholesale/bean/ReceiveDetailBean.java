/*
 * Carries the detail of one collection document as mutable fields, with its payments nested as a
 * list of Pay values. amount and each payPrice are longs, while the ids, number, names, phone
 * numbers and createTime are Strings. Nothing here sums payList or compares it with amount, so any
 * such check belongs to the code that reads the bean.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a collection document: parties, amount in fen, state and the payments made.
 */
public class ReceiveDetailBean implements Serializable {

    private String receiveOrderId;
    private String receiveOrderNo;
    /**
     * Reads 0 when the field was never set, which cannot be told apart from a status actually
     * given as 0.
     */
    private int status;
    private String memberName;
    private String memberMobile;
    private String empMobile;
    private String empName;
    /**
     * A long, so showing it in the main unit means dividing by 100, e.g. 123456 becomes 1234.56.
     */
    private long amount;
    /**
     * Null until set; Pay implements Serializable so the list's elements can be written along with
     * this bean.
     */
    private List<Pay> payList;
    private String createTime;

    public String getReceiveOrderId() {
        return receiveOrderId;
    }

    public void setReceiveOrderId(String receiveOrderId) {
        this.receiveOrderId = receiveOrderId;
    }

    public String getReceiveOrderNo() {
        return receiveOrderNo;
    }

    public void setReceiveOrderNo(String receiveOrderNo) {
        this.receiveOrderNo = receiveOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getEmpMobile() {
        return empMobile;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<Pay> getPayList() {
        return payList;
    }

    public void setPayList(List<Pay> payList) {
        this.payList = payList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * One payment toward the document: payType is an int code and payPrice a long, and both read 0
     * when unset.
     */
    public static class Pay implements Serializable {

        private int payType;
        private long payPrice;

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public long getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(long payPrice) {
            this.payPrice = payPrice;
        }
    }
}
