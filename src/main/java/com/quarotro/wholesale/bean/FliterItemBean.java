/*
 * Holds an attribute id and name. The accessors spell the id as attrID, so a property-based mapper
 * sees attrID while a field-based one sees attrId.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FliterItemBean implements Serializable {

    private int attrId;
    private String attrName;

    public int getAttrID() {
        return attrId;
    }

    public void setAttrID(int attrID) {
        this.attrId = attrID;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

}
