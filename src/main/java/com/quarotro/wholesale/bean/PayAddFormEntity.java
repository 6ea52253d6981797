package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One payment line of an order form: the pay type code and the amount in fen, both sent as strings.
 */
public class PayAddFormEntity implements Serializable {

    private String payPrice;
    private String payType;

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
