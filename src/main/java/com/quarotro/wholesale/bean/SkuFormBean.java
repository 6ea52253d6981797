/*
 * Pairs a colour id and a size id, both strings, with one barcode string; the three fields are
 * independent, and the class enforces no link or format between them, so any of them may be null.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Barcode of one colour/size SKU of a product.
 */
public class SkuFormBean implements Serializable {

    private String colourId;
    private String sizeId;
    private String barcode;

    public String getColourId() {
        return colourId;
    }

    public void setColourId(String colourId) {
        this.colourId = colourId;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
