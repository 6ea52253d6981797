/*
 * One page of SKU rows for barcode printing: a page number and a list of RecordsBean. Each record
 * carries every field of BarCodePrintBean with the same name and type, plus img, stock, check,
 * ground and dealer. A record can therefore be copied into a print bean field by field.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class BarCodeSkuEntity implements Serializable {

    /**
     * currentPage reads 0 until set, since int fields default to 0.
     */
    private int currentPage;
    /**
     * The list is null until set rather than empty, so iterate only after a null check.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * The record has twenty fields. stock is an int while printNum and the prices are Strings, so
     * quantities come in two different forms within one row.
     */
    public static class RecordsBean implements Serializable {

        private String productCode;
        private String productName;
        /**
         * img is a String kept as received; nothing here loads or checks it.
         */
        private String img;
        private String color;
        private String size;
        /**
         * stock reads 0 when unset, which looks the same as a real stock of zero.
         */
        private int stock;
        /**
         * printNum is a String and null until set, so it cannot be compared with stock without
         * parsing first.
         */
        private String printNum;
        /**
         * check is the row's only boolean and starts false, so a new record is unchecked until
         * setCheck(true); isCheck reads it back.
         */
        private boolean check;
        /**
         * retailPrice and discountPrice are Strings, matching BarCodePrintBean, so they copy
         * across as text.
         */
        private String retailPrice;
        private String discountPrice;
        private String component;
        private String executionStandard;
        private String securityCategory;
        private String qualityGrade;
        private String washingMode;
        private String brandName;
        /**
         * ground and dealer exist only here, not in BarCodePrintBean, so a field-by-field copy
         * into that class leaves them behind.
         */
        private String ground;
        private String dealer;
        /**
         * barcode and barcodeSingle are separate Strings; neither is derived from the other in
         * this class.
         */
        private String barcode;
        private String barcodeSingle;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPrintNum() {
            return printNum;
        }

        public void setPrintNum(String printNum) {
            this.printNum = printNum;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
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

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getGround() {
            return ground;
        }

        public void setGround(String ground) {
            this.ground = ground;
        }

        public String getDealer() {
            return dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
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
    }
}
