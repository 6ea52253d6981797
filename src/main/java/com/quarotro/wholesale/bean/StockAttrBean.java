/*
 * Holds one attribute entry: a name, an id, a type, a stock string, a check flag and a list of
 * AttrItemBean rows. The fields are package-private, so other classes in this package can read or
 * write them directly, without the accessors. The row list starts empty and is never replaced,
 * because setListRow appends to it.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockAttrBean implements Serializable{
    String attrName; //规格名称
    int specsAttrId; //规格id
    /**
     * Starts as the string "0" rather than null, so callers can parse it without a null check
     * until setStock stores null.
     */
    String stock = "0";
    boolean check = false;
    int attrType;
    List<AttrItemBean> listRow = new ArrayList<>();
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public List<AttrItemBean> getListRow() {
        return listRow;
    }

    /**
     * Appends rather than replaces: after two calls with two rows each, getListRow holds four
     * rows. Passing null makes ArrayList.addAll throw a NullPointerException.
     */
    public void setListRow(List<AttrItemBean> listRow) {
        this.listRow.addAll(listRow);
    }

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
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
