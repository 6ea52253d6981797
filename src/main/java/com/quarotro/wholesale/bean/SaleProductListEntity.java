/*
 * Holds a page of products for selling, each a RecordsBean with prices, discount settings,
 * attribute lists and two lists of SkuListBean rows. Every class here only stores and returns
 * values; no getter computes a price, applies a discount or sums stock. Lists are returned by
 * reference, so changing a returned skuList changes the product in place, which matters because
 * SkuListBean has a settable count.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of products offered in sales billing and returns.
 */
public class SaleProductListEntity implements Serializable {

    /**
     * The only field of the page type; unlike the other page beans here it has no currentPage or
     * totals object.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {

        private int productId;
        /**
         * skuList and targetSkuList share an element type but are independent lists; nothing here
         * copies rows from one to the other, so each must be filled on its own.
         */
        private List<SkuListBean> skuList;
        private List<SkuListBean> targetSkuList;
        /**
         * retailPrice and price are two separate longs and neither is derived from the other here,
         * with priceType stored beside them as an int.
         */
        private long retailPrice;
        private String productName;
        private String img;
        private List<String> imgList;
        /**
         * Both lists hold AttrItemBean values and are null until set.
         */
        private List<AttrItemBean> colours;
        private List<AttrItemBean> sizes;
        private int giveFlag;
        private String productCode;
        /**
         * Null until set; if ProgressActivity or AttrItemBean were not Serializable, writing a
         * bean with such a value present would throw NotSerializableException.
         */
        private ProgressActivity promotion;
        /**
         * A double, so applying it to a long price gives a double, e.g. 10000 * 0.8 is about
         * 8000.0, which must be rounded or cast to fit back into a long, and a cast truncates
         * toward zero.
         */
        private double discountRate;
        /**
         * discountChange and individualDiscount are ints stored as given; no method here reads
         * them to choose between discountRate and tempDiscountRate.
         */
        private int discountChange;
        private double tempDiscountRate;
        private int individualDiscount;
        private int priceType;
        private long price;
        /**
         * Kept apart from the SkuListBean stock values; nothing here checks it against their sum,
         * e.g. stocks 3 and 5 against a totalStock of 8.
         */
        private int totalStock;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public List<SkuListBean> getTargetSkuList() {
            return targetSkuList;
        }

        public void setTargetSkuList(List<SkuListBean> targetSkuList) {
            this.targetSkuList = targetSkuList;
        }

        public long getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(long retailPrice) {
            this.retailPrice = retailPrice;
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

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<AttrItemBean> getColours() {
            return colours;
        }

        public void setColours(List<AttrItemBean> colours) {
            this.colours = colours;
        }

        public List<AttrItemBean> getSizes() {
            return sizes;
        }

        public void setSizes(List<AttrItemBean> sizes) {
            this.sizes = sizes;
        }

        public int getGiveFlag() {
            return giveFlag;
        }

        public void setGiveFlag(int giveFlag) {
            this.giveFlag = giveFlag;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public ProgressActivity getPromotion() {
            return promotion;
        }

        public void setPromotion(ProgressActivity promotion) {
            this.promotion = promotion;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(double discountRate) {
            this.discountRate = discountRate;
        }

        public int getDiscountChange() {
            return discountChange;
        }

        public void setDiscountChange(int discountChange) {
            this.discountChange = discountChange;
        }

        public double getTempDiscountRate() {
            return tempDiscountRate;
        }

        public void setTempDiscountRate(double tempDiscountRate) {
            this.tempDiscountRate = tempDiscountRate;
        }

        public int getIndividualDiscount() {
            return individualDiscount;
        }

        public void setIndividualDiscount(int individualDiscount) {
            this.individualDiscount = individualDiscount;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public int getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(int totalStock) {
            this.totalStock = totalStock;
        }

        /**
         * One SKU row: ids and stock are ints while count is a String, so comparing count with
         * stock needs a parse first, e.g. "6" against a stock of 4.
         */
        public static class SkuListBean implements Serializable {

            private int skuId;
            /**
             * Null for a fresh row; rows are reached through the lists above, so setting count on
             * a returned SkuListBean changes the product's data directly.
             */
            private String count;
            private String colourName;
            private String sizeName;
            private int colourId;
            private int sizeId;
            private int stock;

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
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

            public int getColourId() {
                return colourId;
            }

            public void setColourId(int colourId) {
                this.colourId = colourId;
            }

            public int getSizeId() {
                return sizeId;
            }

            public void setSizeId(int sizeId) {
                this.sizeId = sizeId;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
