package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Payment state of an order; status 2 means paid.
 */
public class QueryStatusBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
