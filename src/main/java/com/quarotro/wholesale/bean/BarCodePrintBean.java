/*
 * Holds the values for one barcode print as 15 String fields, covering product identity, variant,
 * prices, label details, barcodes and brand. Even printNum and the prices are Strings, so they are
 * carried as text and any arithmetic needs parsing first.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class BarCodePrintBean implements Serializable {

    /**
     * productCode and productName together name the product; neither is checked for null or blank
     * here.
     */
    private String productCode;
    private String productName;
    private String color;
    private String size;
    /**
     * printNum is a String, and so is the field of the same name in BarCodeSkuEntity.RecordsBean,
     * so values copy across without conversion.
     */
    private String printNum;
    /**
     * Both prices are Strings and null by default, so a null or empty value must be handled before
     * parsing it to a number.
     */
    private String retailPrice;
    private String discountPrice;
    private String component;
    /**
     * executionStandard, securityCategory, qualityGrade and washingMode, along with component
     * above, are stored as given and not validated here.
     */
    private String executionStandard;
    private String securityCategory;
    private String qualityGrade;
    private String washingMode;
    /**
     * barcode and barcodeSingle are two separate values kept side by side; this class does not
     * derive one from the other.
     */
    private String barcode;
    private String barcodeSingle;
    private String brandName;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getExecutionStandard() {
        return executionStandard;
    }

    public void setExecutionStandard(String executionStandard) {
        this.executionStandard = executionStandard;
    }

    public String getSecurityCategory() {
        return securityCategory;
    }

    public void setSecurityCategory(String securityCategory) {
        this.securityCategory = securityCategory;
    }

    public String getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(String qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public String getWashingMode() {
        return washingMode;
    }

    public void setWashingMode(String washingMode) {
        this.washingMode = washingMode;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcodeSingle() {
        return barcodeSingle;
    }

    public void setBarcodeSingle(String barcodeSingle) {
        this.barcodeSingle = barcodeSingle;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
