/*
 * Describes one stocktaking order at three levels: the order itself, with who counted, when, its
 * status and remark; a list of DetailProductVOSBean products; and under each product a list of
 * SkuFormsBean rows with before, after and difference counts. The order-level afterStock and
 * diffStock are ints, but the SKU-level counts are strings, so totalling rows against the order
 * needs parsing. Nothing here computes any count from another.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a stocktaking order: who, when, state and the counted products.
 */
public class StockPdOrderDetialEntity implements Serializable {

    private List<DetailProductVOSBean> detailProductVOS;
    private String stockCheckEmpName;
    private String stockCheckTime;
    /**
     * These order-level counts default to 0 when unset, so a 0 cannot tell an unset value from a
     * real zero.
     */
    private int afterStock;
    private int diffStock;
    private String remark;
    /**
     * stockCheckEmpId is an int id kept next to the name; the two are set separately, and nothing
     * ties them together.
     */
    private int stockCheckEmpId;
    /**
     * checkStatus is a string rather than an int code, so compare it with equals, not ==.
     */
    private String checkStatus;
    /**
     * isThisStore is an int, not a boolean; the class gives its values no meaning.
     */
    private int isThisStore;

    public List<DetailProductVOSBean> getDetailProductVOS() {
        return detailProductVOS;
    }

    public void setDetailProductVOS(List<DetailProductVOSBean> detailProductVOS) {
        this.detailProductVOS = detailProductVOS;
    }

    public String getStockCheckEmpName() {
        return stockCheckEmpName;
    }

    public void setStockCheckEmpName(String stockCheckEmpName) {
        this.stockCheckEmpName = stockCheckEmpName;
    }

    public String getStockCheckTime() {
        return stockCheckTime;
    }

    public void setStockCheckTime(String stockCheckTime) {
        this.stockCheckTime = stockCheckTime;
    }

    public int getAfterStock() {
        return afterStock;
    }

    public void setAfterStock(int afterStock) {
        this.afterStock = afterStock;
    }

    public int getDiffStock() {
        return diffStock;
    }

    public void setDiffStock(int diffStock) {
        this.diffStock = diffStock;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStockCheckEmpId() {
        return stockCheckEmpId;
    }

    public void setStockCheckEmpId(int stockCheckEmpId) {
        this.stockCheckEmpId = stockCheckEmpId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getIsThisStore() {
        return isThisStore;
    }

    public void setIsThisStore(int isThisStore) {
        this.isThisStore = isThisStore;
    }

    public static class DetailProductVOSBean implements Serializable {

        /**
         * DetailProductVOSBean.SkuFormsBean names the class nested just below; setSkuForms keeps
         * the given list reference, so edits made through that reference show here.
         */
        private List<DetailProductVOSBean.SkuFormsBean> skuForms;
        /**
         * img and imgList are separate fields, and neither setter updates the other.
         */
        private String img;
        private List<String> imgList;
        private String productCode;
        private String productId;
        private String productName;

        public List<DetailProductVOSBean.SkuFormsBean> getSkuForms() {
            return skuForms;
        }

        public void setSkuForms(List<DetailProductVOSBean.SkuFormsBean> skuForms) {
            this.skuForms = skuForms;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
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

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public static class SkuFormsBean implements Serializable {

            /**
             * beforeStock, afterStock and diffStock are strings and are not checked against each
             * other: with before "10" and after "7", diffStock holds only what was set, not a
             * computed value. Arithmetic needs Integer.parseInt first, since "10" + "7" gives
             * "107".
             */
            private String diffStock;
            private String afterStock;
            private String beforeStock;
            private String sizeName;
            /**
             * Each row carries colour and size both as ids and as names, plus its own skuId, so a
             * row can be matched by ids or by skuId without using the names.
             */
            private String sizeId;
            private String colourName;
            private String colourId;
            private String skuId;

            public String getDiffStock() {
                return diffStock;
            }

            public void setDiffStock(String diffStock) {
                this.diffStock = diffStock;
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

            public String getSizeName() {
                return sizeName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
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
}
