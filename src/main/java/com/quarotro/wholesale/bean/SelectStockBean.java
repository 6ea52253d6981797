/*
 * Holds one colour and size combination of a product, with its stock and barcode, all as strings
 * behind plain accessors.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Stock and barcode of one colour/size SKU while a product is added or modified.
 */
public class SelectStockBean implements Serializable {

    private String colorName;
    private String sizeName;
    /**
     * Text rather than a number, so a count like "12" must be parsed before any stock arithmetic,
     * and an empty or null value must be handled by the caller.
     */
    private String stock;
    /**
     * Spelled colourId while colorName uses color; any name-based mapping sees these exact
     * spellings.
     */
    private String colourId;
    private String sizeId;
    private String barCode;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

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

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
