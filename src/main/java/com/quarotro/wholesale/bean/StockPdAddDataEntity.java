/*
 * Holds one stock-count submission as a plain data tree: a header with a remark, a flow id and
 * three stock totals, a list of products, and under each product a list of SKU rows keyed by
 * colour and size ids. Every value is a String, so a caller must parse numbers itself and gets
 * null for any field never set. No method computes or checks anything: data goes in through
 * setters and comes out through getters unchanged, with no required call order.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockPdAddDataEntity implements Serializable {

    /**
     * remark : 备注
     * stockCheckFlowId : 盘点流水号
     * totalAfterStock : 盘点后库存
     * totalBeforeStock : 盘点前库存
     * totalDiffStock : 盘差
     */

    private String remark;
    private String stockCheckFlowId;
    /**
     * Each stock field here and in SkuFormsBean is text, not a number, and the class never derives
     * one from another; setting totalBeforeStock to "10" and totalAfterStock to "8" leaves
     * totalDiffStock null until it is set on its own.
     */
    private String totalAfterStock;
    private String totalBeforeStock;
    private String totalDiffStock;
    /**
     * Null until setProductSkuForms is called; the getter returns this same list object, so adding
     * or removing products through it changes the entity directly.
     */
    private List<ProductSkuFormsBean> productSkuForms;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStockCheckFlowId() {
        return stockCheckFlowId;
    }

    public void setStockCheckFlowId(String stockCheckFlowId) {
        this.stockCheckFlowId = stockCheckFlowId;
    }


    public String getTotalAfterStock() {
        return totalAfterStock;
    }

    public void setTotalAfterStock(String totalAfterStock) {
        this.totalAfterStock = totalAfterStock;
    }

    public String getTotalBeforeStock() {
        return totalBeforeStock;
    }

    public void setTotalBeforeStock(String totalBeforeStock) {
        this.totalBeforeStock = totalBeforeStock;
    }


    public String getTotalDiffStock() {
        return totalDiffStock;
    }

    public void setTotalDiffStock(String totalDiffStock) {
        this.totalDiffStock = totalDiffStock;
    }


    public List<ProductSkuFormsBean> getProductSkuForms() {
        return productSkuForms;
    }

    /**
     * Stores the caller's list by reference rather than copying it, so later changes the caller
     * makes to that list show through getProductSkuForms.
     */
    public void setProductSkuForms(List<ProductSkuFormsBean> productSkuForms) {
        this.productSkuForms = productSkuForms;
    }

    /**
     * One product in the count, identified by productId and productCode, with its per-SKU rows in
     * skuForms; like the outer class it only carries data.
     */
    public static class ProductSkuFormsBean {

        private String productName;
        private String productCode;
        private String productId;
        /**
         * Same sharing rule as productSkuForms: both accessors hand over the list reference
         * itself, and it is null when never set.
         */
        private List<SkuFormsBean> skuForms;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public List<SkuFormsBean> getSkuForms() {
            return skuForms;
        }

        public void setSkuForms(List<SkuFormsBean> skuForms) {
            this.skuForms = skuForms;
        }

        /**
         * One SKU row, located by colourId and sizeId with their display names, plus its own
         * before, after and difference figures and a lowerStock and upperStock pair.
         */
        public static class SkuFormsBean {

            /**
             * Nothing checks that lowerStock is at most upperStock or that either is numeric; both
             * are kept exactly as set.
             */
            private String lowerStock;
            private String upperStock;
            private String afterStock;
            private String beforeStock;
            private String colourId;
            private String colourName;
            private String diffStock;
            private String sizeId;
            private String sizeName;
            private String skuId;

            public String getLowerStock() {
                return lowerStock;
            }

            public void setLowerStock(String lowerStock) {
                this.lowerStock = lowerStock;
            }

            public String getUpperStock() {
                return upperStock;
            }

            public void setUpperStock(String upperStock) {
                this.upperStock = upperStock;
            }

            public String getAfterStock() {
                return afterStock;
            }

            public void setAfterStock(String afterStock) {
                this.afterStock = afterStock;
            }

            public String getBeforeStock() {
                return beforeStock;
            }

            public void setBeforeStock(String beforeStock) {
                this.beforeStock = beforeStock;
            }

            public String getColourId() {
                return colourId;
            }

            public void setColourId(String colourId) {
                this.colourId = colourId;
            }

            public String getColourName() {
                return colourName;
            }

            public void setColourName(String colourName) {
                this.colourName = colourName;
            }

            public String getDiffStock() {
                return diffStock;
            }

            public void setDiffStock(String diffStock) {
                this.diffStock = diffStock;
            }

            public String getSizeId() {
                return sizeId;
            }

            public void setSizeId(String sizeId) {
                this.sizeId = sizeId;
            }

            public String getSizeName() {
                return sizeName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }
        }
    }
}
