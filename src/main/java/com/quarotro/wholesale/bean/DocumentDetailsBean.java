/*
 * Carries one row of a document detail list: a father flag and serial number, product identity and
 * images, and a nested SKU form object from StockPdOrderDetialEntity. The class only stores values
 * and keeps no rule linking the flag to which other fields are filled.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class DocumentDetailsBean implements Serializable {

    /**
     * Defaults to false. Nothing here ties it to serialNumber or skuFormsBean, so any such pairing
     * is up to the code that builds the rows.
     */
    private boolean father;
    private int serialNumber;
    private String productId;
    private String productCode;
    private String productName;
    private String img;
    /**
     * The getter and setter pass the same List reference, so changes a caller makes to the
     * returned list show up in this bean.
     */
    private List<String> imgList;
    private StockPdOrderDetialEntity.DetailProductVOSBean.SkuFormsBean skuFormsBean;

    public boolean isFather() {
        return father;
    }

    public void setFather(boolean father) {
        this.father = father;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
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

    public StockPdOrderDetialEntity.DetailProductVOSBean.SkuFormsBean getSkuFormsBean() {
        return skuFormsBean;
    }

    public void setSkuFormsBean(StockPdOrderDetialEntity.DetailProductVOSBean.SkuFormsBean skuFormsBean) {
        this.skuFormsBean = skuFormsBean;
    }
}
