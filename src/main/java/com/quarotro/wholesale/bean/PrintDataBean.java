/*
 * Holds an order id and two int values behind plain getters and setters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class PrintDataBean implements Serializable {
    String orderId;
    int commonPrice;
    int commonFac;

    /**
     * The order id starts empty rather than null and both ints start at 0. The fields are
     * package-private, so same-package code can also write them directly.
     */
    public PrintDataBean(){
        orderId="";
        commonPrice=0;
        commonFac=0;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getCommonPrice() {
        return commonPrice;
    }

    public void setCommonPrice(int commonPrice) {
        this.commonPrice = commonPrice;
    }

    public int getCommonFac() {
        return commonFac;
    }

    public void setCommonFac(int commonFac) {
        this.commonFac = commonFac;
    }
}
