/*
 * Holds a product with its code, name, colour and size names, and a list of SkuListBean entries,
 * each with its own skuId, colour, size and count. Every value, including ids and counts, is a
 * String, so nothing is parsed or checked here. The product-level colourName and sizeName are
 * separate from those in each SKU entry.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class ModifyProdBean implements Serializable {

    private String productId;
    private String productCode;
    private String productName;
    private String colourName;
    private String sizeName;
    /**
     * skuList stays null until setSkuList is called. The list given is kept by reference, so later
     * edits to it show through getSkuList.
     */
    private List<SkuListBean> skuList;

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

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public static class SkuListBean implements Serializable {

        private String skuId;
        private String colourName;
        private String sizeName;
        /**
         * count is text; a caller doing arithmetic has to parse it and handle empty or non-numeric
         * values itself.
         */
        private String count;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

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
    }
}
