package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Answer to paying a sale: payment state and the collection order number.
 */
public class SalePayBean implements Serializable {

    private int status;
    private String receiveOrderNo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReceiveOrderNo() {
        return receiveOrderNo;
    }

    public void setReceiveOrderNo(String receiveOrderNo) {
        this.receiveOrderNo = receiveOrderNo;
    }
}
