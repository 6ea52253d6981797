/*
 * Carries a collection result: an int status plus the receive order's id and number, both kept as
 * text.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class CollectionCallbackBean implements Serializable{

    /**
     * Primitive int, so a status that was never set reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int status;
    private String receiveOrderId;
    private String receiveOrderNo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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
}
