/*
 * Pairs one SKU attribute object from ProductInfoListBean with an item type, a parent name, a flag
 * and image data, and exposes each field through a getter and setter. The two constructors fill
 * different subsets, so which fields are set depends on the constructor used.
 */
package com.quarotro.wholesale.bean;

import java.util.List;

public class MemberOrderBean {

    /**
     * Explicitly 0, which is also the Java default; the short constructor leaves it at 0.
     */
    private int giveFlag = 0;
    private ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean;
    private String fatherName;
    private int itemType;
    private String imgUrl=""; //图片url
    private List<String> imgList;

    /**
     * Sets all six fields. The list is stored as passed, so this object and the caller share it.
     */
    public MemberOrderBean(int giveFlag, int itemType, String fatherName, ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean, String imgUrl, List<String> imgList) {
        this.giveFlag = giveFlag;
        this.itemType=itemType;
        this.fatherName=fatherName;
        this.toPendSkuAttrsBean = toPendSkuAttrsBean;
        this.imgList = imgList;
        this.imgUrl = imgUrl;
    }

    /**
     * Field initializers run before this body, so giveFlag stays 0 and imgUrl stays the empty
     * string, while fatherName and imgList stay null.
     */
    public MemberOrderBean(int itemType,ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        this.itemType=itemType;
        this.toPendSkuAttrsBean = toPendSkuAttrsBean;
    }

    public int getGiveFlag() {
        return giveFlag;
    }

    public void setGiveFlag(int giveFlag) {
        this.giveFlag = giveFlag;
    }

    public ProductInfoListBean.ToPendSkuAttrsBean getToPendSkuAttrsBean() {
        return toPendSkuAttrsBean;
    }

    public void setToPendSkuAttrsBean(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        this.toPendSkuAttrsBean = toPendSkuAttrsBean;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Stores the reference, not a copy; later changes to the list are visible through getImgList.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
