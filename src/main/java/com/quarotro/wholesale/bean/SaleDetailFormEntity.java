/*
 * Describes one line of a sale form: the product and SKU ids, the quantity, several price and
 * discount values, a gift flag and a remark. Every setter just stores its argument. No field is
 * computed from the others, so whoever fills the object must keep totalPrice, price and count
 * consistent. Some amounts are long while others are int, and callers must respect each field's
 * type. No serialVersionUID is declared, so adding, removing or retyping a field changes the
 * computed default. Copies serialized before such a change will then fail to deserialize.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class SaleDetailFormEntity implements Serializable {

    /**
     * Reads 0 until set; nothing here checks it against any activity.
     */
    private int activityId;
    private int giveFlag=0;//0购买 1赠品
    private long priceType;// 商品：0，批发价格：1，零售价格：2，自定义：3
    private long basicsPrice;//基础折扣价格
    private int discountChange=0;//0为没改价，1为改价

    /**
     * An int with no lower bound enforced, so zero or negative counts are stored as given.
     */
    private int count;
    private int discountPrice;
    /**
     * A long, unlike discountPrice, which is an int; a value assigned from this field to an int
     * discount field needs an explicit cast.
     */
    private long discountRate;
    /**
     * A long, while totalPrice is an int; nothing multiplies price by count here, so callers store
     * totalPrice themselves.
     */
    private long price;

    private String productCode;
    private int productId;
    private String productName;
    private String remark;
    private int skuDiscountPrice;
    private int skuId;
    /**
     * Stored as given and never recalculated when count or price changes.
     */
    private int totalPrice;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getGiveFlag() {
        return giveFlag;
    }

    public void setGiveFlag(int giveFlag) {
        this.giveFlag = giveFlag;
    }

    public long getPriceType() {
        return priceType;
    }

    public void setPriceType(long priceType) {
        this.priceType = priceType;
    }

    public long getBasicsPrice() {
        return basicsPrice;
    }

    public void setBasicsPrice(long basicsPrice) {
        this.basicsPrice = basicsPrice;
    }

    public int getDiscountChange() {
        return discountChange;
    }

    public void setDiscountChange(int discountChange) {
        this.discountChange = discountChange;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public long getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(long discountRate) {
        this.discountRate = discountRate;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSkuDiscountPrice() {
        return skuDiscountPrice;
    }

    public void setSkuDiscountPrice(int skuDiscountPrice) {
        this.skuDiscountPrice = skuDiscountPrice;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
