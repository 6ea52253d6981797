/*
 * Holds a product's id, code, name and subtotal as text, plus a nested AccountSkuAttrsBean type
 * for per-colour-and-size lines with their own count, price and subtotal. The outer class declares
 * no field of the nested type, so the two are linked only by whatever code holds both.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FlactDetialData implements Serializable {

    private String productId;
    private String productCode;
    private String productName;
    /**
     * Text, not a number. Nothing here sums the nested lines into it.
     */
    private String subtotal;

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

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Static nested, so instances are created without an outer FlactDetialData object.
     */
    public static class AccountSkuAttrsBean implements Serializable {

        private String colourName;
        private String sizeName;
        private String count;
        private String price;
        /**
         * Kept as text alongside count and price and never derived from them here. For count 3 and
         * price 10, the class still returns whatever subtotal was set.
         */
        private String subtotal;

        public String getColourName() {
            return colourName;
        }

        public void setColourName(String colourName) {
            this.colourName = colourName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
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

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }
    }
}
