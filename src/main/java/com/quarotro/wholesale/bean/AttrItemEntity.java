/*
 * Wraps a single attribute id as an int, which reads 0 until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AttrItemEntity implements Serializable{

    private int attrId;

    public int getAttrId() {
        return attrId;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }
}
