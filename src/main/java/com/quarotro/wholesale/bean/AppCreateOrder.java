/*
 * Holds the reply to an order creation as seven Strings: orderNo and rechargeNo identify the
 * order, and partnerId, prepayId, noncestr, timestamp and sign travel together.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AppCreateOrder implements Serializable {

    private String orderNo;
    private String rechargeNo;
    private String partnerId;
    private String prepayId;
    private String noncestr;
    /**
     * timestamp is kept as a String, not a number, so its text passes on unchanged and any parsing
     * is up to the caller.
     */
    private String timestamp;
    /**
     * sign is stored as received; nothing in this class computes or checks it.
     */
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRechargeNo() {
        return rechargeNo;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
