/*
 * Holds an attribute's int id, its name and its int type, plus a boolean check that defaults to
 * false.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class NormalAttrBean implements Serializable {

    private int attrId;
    private String attrName;
    private int attrType;
    /**
     * check has no link to the other fields here. It reads false until setCheck(true) is called,
     * and it is serialized with the rest.
     */
    private boolean check;

    public int getAttrId() {
        return attrId;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public int getAttrType() {
        return attrType;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
