/*
 * Holds one product for a batch stock-in submission, with its name, code, images, three prices in
 * fen and a list of colour and size quantities. The class has only setters, so its values are
 * written here and read only by whatever serializes the object.
 */
package com.quarotro.wholesale.page.purchasebatch;

import java.util.List;

/**
 * 批量入库提交时的一个商品：名称、货号、图片、价格（分）和各 sku 的数量，随 OcrProduct 以 JSON 提交
 */
public class OcrProductForms {

    private String productName;
    private String productCode;
    private String imgUrl;
    /**
     * Both a single image URL and a list of URLs exist; each is set separately and neither is
     * derived from the other.
     */
    private List<String> imgUrls;
    /**
     * 进货价，分
     */
    private int price;
    /**
     * 零售价，分
     */
    private int retailPrice;
    /**
     * 微店价，分
     */
    private int microStorePrice;
    /**
     * One entry for each colour and size pair of the product.
     */
    private List<OcrSkuFormsBean> ocrSkuForms;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setMicroStorePrice(int microStorePrice) {
        this.microStorePrice = microStorePrice;
    }

    public void setOcrSkuForms(List<OcrSkuFormsBean> ocrSkuForms) {
        this.ocrSkuForms = ocrSkuForms;
    }

    /**
     * One colour and size combination with the quantity to stock in.
     */
    public static class OcrSkuFormsBean {
        private String colorName;
        private String sizeName;
        /**
         * A whole quantity stored as int, unlike the string stock used by the selection list.
         */
        private int count;

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
