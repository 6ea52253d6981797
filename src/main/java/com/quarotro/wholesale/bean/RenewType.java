/*
 * Holds an integer type and a URL string with no checks on either value. Being Serializable lets
 * both fields travel together as one object.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * 商家续费类型和地址
 */

public class RenewType implements Serializable {

    private int renewType;
    private String renewUrl;

    public int getRenewType() {
        return renewType;
    }

    public void setRenewType(int renewType) {
        this.renewType = renewType;
    }

    public String getRenewUrl() {
        return renewUrl;
    }

    public void setRenewUrl(String renewUrl) {
        this.renewUrl = renewUrl;
    }
}
