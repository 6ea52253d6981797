/*
 * Holds one product's stock view: identity fields, subtotal and stockCost as strings, and a list
 * of SkuListVOSBean rows, one per colour/size entry. Each row carries its colour and size both as
 * an id and as a name, besides its own skuId. Counts and totals are strings throughout, and
 * nothing here keeps subtotal in step with the rows.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Stock of one product, per colour/size SKU, with its total and cost.
 */
public class StockDetialEntity implements Serializable {

    /**
     * merchantId is the only numeric field of the outer class; productId and productCode are
     * strings.
     */
    private long merchantId;
    private String productId;
    private String productCode;
    private String productName;
    /**
     * subtotal is not computed from skuListVOS: if the rows hold counts "4" and "6", subtotal
     * still holds only what was set, which need not be "10".
     */
    private String subtotal;
    private String stockCost;
    private List<SkuListVOSBean> skuListVOS;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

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

    public String getStockCost() {
        return stockCost;
    }

    public void setStockCost(String stockCost) {
        this.stockCost = stockCost;
    }

    public List<SkuListVOSBean> getSkuListVOS() {
        return skuListVOS;
    }

    public void setSkuListVOS(List<SkuListVOSBean> skuListVOS) {
        this.skuListVOS = skuListVOS;
    }

    /**
     * Nested static class, so rows exist without an outer instance; it implements Serializable
     * too, which serializing the outer object needs because the list holds these rows.
     */
    public static class SkuListVOSBean implements Serializable {

        /**
         * stock, stockUp, stockDown and count are all strings; compared as text, "9" sorts after
         * "10", so parse them before any numeric check.
         */
        private String stock;
        private String stockUp;
        private String stockDown;
        private String count;
        private String sizeId;
        private String colourName;
        private String sizeName;
        private String colourId;
        private String skuId;

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getStockUp() {
            return stockUp;
        }

        public void setStockUp(String stockUp) {
            this.stockUp = stockUp;
        }

        public String getStockDown() {
            return stockDown;
        }

        public void setStockDown(String stockDown) {
            this.stockDown = stockDown;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSizeId() {
            return sizeId;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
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

        public String getColourId() {
            return colourId;
        }

        public void setColourId(String colourId) {
            this.colourId = colourId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
