/*
 * Holds a name and a long price, both set once in the constructor. With no setters, neither field
 * can change afterwards.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ExpenditureSummaryBean implements Serializable {

    private String name;
    private long price;

    public ExpenditureSummaryBean(String name, long price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }
}
