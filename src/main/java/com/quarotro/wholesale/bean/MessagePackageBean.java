/*
 * Holds an offer with an int id, a name, an amount kept as a string and an int smsCount. amount is
 * text and is never parsed here, so any format set on it is returned unchanged.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class MessagePackageBean implements Serializable {

    private int id;
    private String name;
    private String amount;
    private int smsCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getSmsCount() {
        return smsCount;
    }

    public void setSmsCount(int smsCount) {
        this.smsCount = smsCount;
    }
}
