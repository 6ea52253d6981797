/*
 * Serializable model of one payment way: its id and display name, selection and open flags, an
 * edit-focus flag, the paid amount, and an order position. The constructor sets only the id, name
 * and selection. orderNum therefore starts at 0, both other flags start false, and totalShouldfu
 * starts null.
 */
package com.quarotro.wholesale.page.sale.draggab;

import java.io.Serializable;

public class PayWayInfo implements Serializable {

    private boolean select = false;
    private int orderNum;
    private int payTypeId;
    private String payTypeName;
    private boolean isOpen=false;
    private boolean foucsEdit;//是否聚焦
    /**
     * Boxed Double, so it stays null until set; unboxing it to a double before then throws
     * NullPointerException.
     */
    private Double totalShouldfu;//实付金额

    /**
     * Lists every field, which makes the whole state visible in logs.
     */
    @Override
    public String toString() {
        return "PayWayInfo{" +
                "select=" + select +
                ", orderNum=" + orderNum +
                ", payTypeId=" + payTypeId +
                ", payTypeName='" + payTypeName + '\'' +
                ", isOpen=" + isOpen +
                ", foucsEdit=" + foucsEdit +
                ", totalShouldfu=" + totalShouldfu +
                '}';
    }

    public PayWayInfo(int payTypeId, String payTypeName, boolean select) {
        this.payTypeId = payTypeId;
        this.payTypeName = payTypeName;
        this.select=select;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    /**
     * Uses a get prefix rather than is, unlike the other boolean getters here.
     */
    public boolean getFoucsEdit() {
        return foucsEdit;
    }

    public void setFoucsEdit(boolean foucsEdit) {
        this.foucsEdit = foucsEdit;
    }

    public Double getTotalShouldfu() {
        return totalShouldfu;
    }

    public void setTotalShouldfu(Double totalShouldfu) {
        this.totalShouldfu = totalShouldfu;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Writes the isOpen field; the property name open drops the is prefix.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }


}
