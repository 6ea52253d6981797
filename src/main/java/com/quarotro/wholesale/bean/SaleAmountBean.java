/*
 * Pairs a name with a sale value, both Strings, so the sale figure must be parsed before any sum
 * or sort by amount.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One name and sales amount row.
 */
public class SaleAmountBean implements Serializable {

    private String name;
    private String sale;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
