/*
 * Holds the name and numeric id of one attribute as two independent fields; specsAttrId is an int,
 * so an instance never filled reads 0 for it and null for attrName.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * A colour or size attribute that was just added.
 */
public class SpecsAttrItemEntity implements Serializable {

    private String attrName;
    private int specsAttrId;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
    }
}
