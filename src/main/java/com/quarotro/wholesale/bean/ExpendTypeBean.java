/*
 * Pairs an int id with an attribute name string through plain getters and setters, with no
 * checking. The id defaults to 0 and the name to null.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ExpendTypeBean implements Serializable {

    private int expendAttrId;
    private String attrName;

    public int getExpendAttrId() {
        return expendAttrId;
    }

    public void setExpendAttrId(int expendAttrId) {
        this.expendAttrId = expendAttrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
}
