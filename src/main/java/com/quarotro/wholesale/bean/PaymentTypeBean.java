package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * A payment option offered when recharging a member: its label and its pay type code.
 */
public class PaymentTypeBean implements Serializable {

    private String name;
    private int type;

    public PaymentTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
