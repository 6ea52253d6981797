/*
 * Carries a recharge order's id and order number, both held as strings, and an integer status,
 * through plain getters and setters. Nothing is validated, and an unset status reads as 0.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class RechargeOrderBean implements Serializable {

    private String rechargeOrderId;
    private String rechargeOrderNo;
    private int status;

    public String getRechargeOrderId() {
        return rechargeOrderId;
    }

    public void setRechargeOrderId(String rechargeOrderId) {
        this.rechargeOrderId = rechargeOrderId;
    }

    public String getRechargeOrderNo() {
        return rechargeOrderNo;
    }

    public void setRechargeOrderNo(String rechargeOrderNo) {
        this.rechargeOrderNo = rechargeOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
