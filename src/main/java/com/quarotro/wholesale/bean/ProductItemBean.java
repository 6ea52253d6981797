/*
 * Holds one product row: int id, stock, onsales and salesCount, a long retailPrice, an image list
 * and a single img, code, name, category and onsalesTime text, and a boolean check. The numeric
 * fields are primitives, so they read 0 rather than null until set, while the strings and imgList
 * stay null. check defaults to false.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One product of the product list; check marks the row in batch selection.
 */
public class ProductItemBean implements Serializable {

    private int productId;
    private int stock;
    /**
     * imgList and img are separate fields, and setting one leaves the other untouched, so a reader
     * wanting a picture may need to check both.
     */
    private List<String> imgList;
    private String img;
    /**
     * onsales is an int rather than a boolean, so it can hold any value; this class does not
     * restrict it.
     */
    private int onsales;
    /**
     * retailPrice is a long while stock and salesCount are ints, so only the price has the wider
     * range.
     */
    private long retailPrice;
    private int salesCount;
    private String productCode;
    private String productName;
    private String categoryName;
    private String onsalesTime;
    private boolean check;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getOnsales() {
        return onsales;
    }

    public void setOnsales(int onsales) {
        this.onsales = onsales;
    }

    public long getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(long retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getOnsalesTime() {
        return onsalesTime;
    }

    public void setOnsalesTime(String onsalesTime) {
        this.onsalesTime = onsalesTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
