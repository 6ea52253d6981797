/*
 * Holds only a customer name string, which is null until setCustomerName is called.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class KhManagerBean implements Serializable {

    private String customerName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
