/*
 * Pairs two attribute slots, each a name and an int id, with a stock count and a checked flag, all
 * read and written through plain accessors on package-private fields.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ProdAttrBean implements Serializable {
    String specsAttrName1;
     String specsAttrName2;
     int specsAttrId1;
     int specsAttrId2;
    /**
     * stock starts at 0 and check at false, while the names start null and the ids at 0. The
     * no-argument constructor changes none of these, so every other value comes from the setters.
     */
    int stock=0;
    boolean check=false;

    public  ProdAttrBean(){};


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getSpecsAttrName1() {
        return specsAttrName1;
    }

    public void setSpecsAttrName1(String specsAttrName1) {
        this.specsAttrName1 = specsAttrName1;
    }

    public String getSpecsAttrName2() {
        return specsAttrName2;
    }

    public void setSpecsAttrName2(String specsAttrName2) {
        this.specsAttrName2 = specsAttrName2;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSpecsAttrId1() {
        return specsAttrId1;
    }

    public void setSpecsAttrId1(int specsAttrId1) {
        this.specsAttrId1 = specsAttrId1;
    }

    public int getSpecsAttrId2() {
        return specsAttrId2;
    }

    public void setSpecsAttrId2(int specsAttrId2) {
        this.specsAttrId2 = specsAttrId2;
    }
}
