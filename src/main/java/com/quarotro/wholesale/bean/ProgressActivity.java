/*
 * Holds one activity's settings for reading and editing, plus a local isSelect flag that starts
 * false. The settings are several integer codes, a name, start and end times kept as strings, a
 * list of product ids and a list of RulesBean entries. Setters store whatever reference they are
 * given and getters hand the same reference back, so both lists are shared with the caller. clone
 * gives a shallow copy whose scalar fields, including isSelect, can be changed without touching
 * the original.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class ProgressActivity implements Serializable, Cloneable {
    private int achieveType;
    private int cycle;
    private int discountType;
    private String endTime;
    private int id;
    private int memberDiscountStacking;
    private String name;
    private int priceMode;
    /**
     * Stays null until setProductIds runs; the stored list is the caller's own object, not a copy.
     */
    private List<Integer> productIds;
    /**
     * Same ownership as productIds: the list passed to setRules is kept by reference and may be
     * null.
     */
    private List<RulesBean> rules;
    private String startTime;
    private int status;
    private int targetProductType;
    private boolean isSelect = false;

    @Override
    public ProgressActivity clone() {
        try {
            return (ProgressActivity)super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws CloneNotSupportedException only for classes that do not
            // implement Cloneable, and this class does, so the catch turns an impossible case into
            // an error.
            throw new AssertionError();
        }
    }

    public int getAchieveType() {
        return achieveType;
    }

    public int getCycle() {
        return cycle;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getMemberDiscountStacking() {
        return memberDiscountStacking;
    }

    public String getName() {
        return name;
    }

    public int getPriceMode() {
        return priceMode;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object and every clone
     * made from it.
     */
    public List<Integer> getProductIds() {
        return productIds;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTargetProductType() {
        return targetProductType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAchieveType(int achieveType) {
        this.achieveType = achieveType;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberDiscountStacking(int memberDiscountStacking) {
        this.memberDiscountStacking = memberDiscountStacking;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceMode(int priceMode) {
        this.priceMode = priceMode;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetProductType(int targetProductType) {
        this.targetProductType = targetProductType;
    }

    /**
     * Each entry holds two integers, achieveNum and discountNum, set and read through plain
     * accessors with no checks; an unset value reads as 0.
     */
    public static class RulesBean {
        private int achieveNum;
        private int discountNum;

        public int getAchieveNum() {
            return achieveNum;
        }

        public int getDiscountNum() {
            return discountNum;
        }

        public void setAchieveNum(int achieveNum) {
            this.achieveNum = achieveNum;
        }

        public void setDiscountNum(int discountNum) {
            this.discountNum = discountNum;
        }
    }
}
