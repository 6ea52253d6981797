/*
 * Describes one SKU of a return line with product, colour and size names, a count, a price and
 * images. skuId and productId are ints, price is a long and count is a String, so count needs
 * parsing before it can multiply price.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One SKU line of a customer return, sent in the return form as a detail line.
 */
public class ReturnProdItemBean implements Serializable {

    private int skuId;
    /**
     * Holds a list of image strings apart from the single img below; neither is filled from the
     * other here.
     */
    private List<String> imgList;
    private String productName;
    private String colourName;
    private String sizeName;
    /**
     * A String, so a line total needs a parse first, e.g. Long.parseLong("3") * 1500 gives 4500,
     * and a non-numeric count throws NumberFormatException at that point.
     */
    private String count;
    private long price;
    private String img;
    private int productId;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
