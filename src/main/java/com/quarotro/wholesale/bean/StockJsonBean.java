package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One sort condition (field key and asc/desc value) sent as JSON.
 */
public class StockJsonBean implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
