/*
 * Product record holding identity, pricing, stock, sale status, images and attribute lists as
 * plain fields with matching accessors. Only getDiscountRate transforms its value, passing the
 * stored long and 100.0 to DoubleUtil.div. Every other getter returns the field as stored, and
 * every setter stores its argument as given, keeping list references rather than copying them. The
 * attribute form list is reached through getToAttrForms and setToAttrForms, whose names differ
 * from the attrForm field.
 */
package com.quarotro.wholesale.bean;

import com.quarotro.wholesale.util.DoubleUtil;

import java.io.Serializable;
import java.util.List;

public class ProductDetialEntity implements Serializable {

        /**
         * Fields are declared without initialisers, so strings and lists read null, numbers 0 and
         * booleans false until their setters run.
         */
        private String barcode;
        /**
         * Prices have mixed widths: merchantPrice is an int while entryPrice, retailPrice,
         * wholesalePrice and microStorePrice are long, so arithmetic combining merchantPrice with
         * the others is done in long. No unit or scaling is applied to any of them here.
         */
        private long entryPrice;
        /**
         * An int index kept separately from imgUrl; nothing checks it against the list size, so a
         * reader indexing imgUrl with it must check bounds and null itself.
         */
        private int imgIndex;
        private int merchantPrice;
        private String productCode;
        /**
         * productId and providerId are int but merchantId is long, so the ids do not share one
         * type.
         */
        private int productId;
        private long merchantId;
        private String  storeName;
        private String productName;
        private int providerId;
        private String providerName;
        private String remark;
        private long retailPrice;
        private int unitId;
        private String unitName;
        private long wholesalePrice;
        /**
         * List fields hold whatever list the setter received. Changes the caller later makes to
         * that list are visible through the getter, and because the getter returns that same list,
         * callers can also modify the stored contents.
         */
        private List<String> imgUrl;
        /**
         * sizes and colours share the AttrItemBean element type. The sizesChoice and coloursChoice
         * flags are separate booleans, and nothing here ties a flag to whether its list is empty
         * or null.
         */
        private List<AttrItemBean> sizes;
        private List<AttrItemBean> colours;
        private List<SkuFormBean> skuForm;


        private List<NormalAttrBean> attrForm;
        /**
         * onsales and isMicroStoreProduct are ints rather than booleans; no values are interpreted
         * in this class.
         */
        private int onsales;
        private int stockUp;
        private int stockDown;
        private int isMicroStoreProduct;
        private long microStorePrice;
        private boolean coloursChoice;
        private boolean sizesChoice;
        /**
         * Kept as an unparsed string; no date handling is done here.
         */
        private String onsalesTime;
        private boolean nameCodeEdit;
        private long discountRate;
        private String ground;
        private String dealer;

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
        public int getIsMicroStoreProduct() {
            return isMicroStoreProduct;
        }

        public void setIsMicroStoreProduct(int isMicroStoreProduct) {
            this.isMicroStoreProduct = isMicroStoreProduct;
        }

        public long getMicroStorePrice() {
            return microStorePrice;
        }

        public void setMicroStorePrice(long microStorePrice) {
            this.microStorePrice = microStorePrice;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Returns a double from DoubleUtil.div of the stored long and 100.0, while the setter
         * takes a long. A value read here therefore cannot be passed back to setDiscountRate
         * without an explicit cast, and it is not the number that was stored; the stored value
         * itself has no getter.
         */
        public double getDiscountRate() {
            return DoubleUtil.div(discountRate, 100.0);
        }

        public void setDiscountRate(long discountRate) {
            this.discountRate = discountRate;
        }
        public boolean isNameCodeEdit() {
            return nameCodeEdit;
        }

        public void setNameCodeEdit(boolean nameCodeEdit) {
            this.nameCodeEdit = nameCodeEdit;
        }

        public String getOnsalesTime() {
            return onsalesTime;
        }

        public void setOnsalesTime(String onsalesTime) {
            this.onsalesTime = onsalesTime;
        }

        public boolean isSizesChoice() {
            return sizesChoice;
        }

        public void setSizesChoice(boolean sizesChoice) {
            this.sizesChoice = sizesChoice;
        }

        public boolean isColoursChoice() {
            return coloursChoice;
        }

        public void setColoursChoice(boolean coloursChoice) {
            this.coloursChoice = coloursChoice;
        }

        public int getStockUp() {
            return stockUp;
        }

        public void setStockUp(int stockUp) {
            this.stockUp = stockUp;
        }

        public int getStockDown() {
            return stockDown;
        }

        public void setStockDown(int stockDown) {
            this.stockDown = stockDown;
        }

        public int getOnsales() {
            return onsales;
        }

        public void setOnsales(int onsales) {
            this.onsales = onsales;
        }

        public List<AttrItemBean> getColours() {
            return colours;
        }

        public void setColours(List<AttrItemBean> colours) {
            this.colours = colours;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public long getEntryPrice() {
            return entryPrice;
        }

        public void setEntryPrice(long entryPrice) {
            this.entryPrice = entryPrice;
        }

        public int getImgIndex() {
            return imgIndex;
        }

        public void setImgIndex(int imgIndex) {
            this.imgIndex = imgIndex;
        }

        public int getMerchantPrice() {
            return merchantPrice;
        }

        public void setMerchantPrice(int merchantPrice) {
            this.merchantPrice = merchantPrice;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProviderId() {
            return providerId;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(long retailPrice) {
            this.retailPrice = retailPrice;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public long getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(long wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public List<AttrItemBean> getSizes() {
            return sizes;
        }

        public void setSizes(List<AttrItemBean> sizes) {
            this.sizes = sizes;
        }

        /**
         * The accessor names use toAttrForms but the field is attrForm, so code looking for
         * getAttrForm or setAttrForm finds no such methods.
         */
        public List<NormalAttrBean> getToAttrForms() {
            return attrForm;
        }

        public void setToAttrForms(List<NormalAttrBean> toAttrForms) {
            this.attrForm = toAttrForms;
        }

        public List<SkuFormBean> getSkuForm() {
            return skuForm;
        }

        public void setSkuForm(List<SkuFormBean> skuForm) {
            this.skuForm = skuForm;
        }


}
