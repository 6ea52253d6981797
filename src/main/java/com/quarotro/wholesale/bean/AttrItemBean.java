/*
 * Carries the editable state of one attribute item: quantities, prices, stock, barcode, ids and
 * selection flags, each as a plain field with a getter and setter. Counts, prices and stock are
 * held as text, so callers parse them before any arithmetic. Nothing here validates the fields or
 * links one to another.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AttrItemBean implements Serializable {

    /**
     * Starts at "0" rather than null, unlike most text fields here, so reading it before any set
     * still gives a parseable number.
     */
    String count = "0";

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    //扫码填充颜色颜码

    String barcode = "";

    /**
     * The accessors use BarCode while the field is barcode, so bean-style tools see a property
     * named barCode.
     */
    public String getBarCode() {
        return barcode;
    }

    public void setBarCode(String barCode) {
        this.barcode = barCode;
    }

    // 补货方式
    String replenishType;

    public String getReplenishType() {
        return replenishType;
    }

    public void setReplenishType(String replenishType) {
        this.replenishType = replenishType;
    }

    //小计
    String xiaoji;

    public String getXiaoji() {
        return xiaoji;
    }

    public void setXiaoji(String xiaoji) {
        this.xiaoji = xiaoji;
    }

    // 销售退货数量

    private String back;

    /**
     * back is the only private field in the class. The rest are package-private, so classes in
     * this package can read and write them without these accessors.
     */
    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    //  每行商品的实际列表单价

    String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    //  每行商品的退货商品实际单价

    String backPrice;

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    /**
     * Defaults to true, while checkStock and check default to false. A fresh item therefore
     * reports isCanCancel true and both isCheckStock and isCheck false.
     */
    boolean canCancel = true;

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    boolean checkStock = false;

    public boolean isCheckStock() {
        return checkStock;
    }

    public void setCheckStock(boolean checkStock) {
        this.checkStock = checkStock;
    }

    // 库存

    String stock = "0";

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Primitive int, so an item never given an id reads 0 rather than null.
     */
    int specsAttrId;

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
    }

    String attrName;//名称

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    int attrType;//1尺寸 2颜色

    public int getAttrType() {
        return attrType;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    boolean check = false;//check默认值为false

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
