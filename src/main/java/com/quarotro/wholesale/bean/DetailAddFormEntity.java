/*
 * Holds eight text values for one line of a detail form, all kept as String with plain getters and
 * setters. Nothing is parsed, checked or derived, so every field stays null until its setter runs.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class DetailAddFormEntity implements Serializable {

    private String productId;
    private String productCode;
    private String productName;
    private String skuId;
    /**
     * The quantity is kept as text, not a number. A caller that adds or compares counts must parse
     * it and handle null or non-numeric text itself.
     */
    private String count;
    private String price;
    /**
     * Stored separately from price with no link between the two, so setting one never changes the
     * other.
     */
    private String entryPrice;
    private String remark;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEntryPrice() {
        return entryPrice;
    }

    public void setEntryPrice(String entryPrice) {
        this.entryPrice = entryPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
