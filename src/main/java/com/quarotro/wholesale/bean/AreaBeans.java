/*
 * A code and name pair for an area, both Strings and null until set; it has the same shape as
 * AreaBeanV1 but is a distinct class.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AreaBeans implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
