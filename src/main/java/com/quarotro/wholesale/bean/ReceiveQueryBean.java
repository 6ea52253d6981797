/*
 * Wraps a single int status, which reads 0 if the answer never set it.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Payment state of a collection order.
 */
public class ReceiveQueryBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
