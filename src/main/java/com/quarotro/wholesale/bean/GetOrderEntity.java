/*
 * Carries one order's detail response: a single DetailVOBean header plus three lists, of
 * DetailExtVOBean extension codes, DetailPayVOSBean payment lines and ProductInfoListBean
 * products. Each part has a plain getter and setter and all start null, so a reader must check
 * each one before use. Money values throughout are kept as String, so any sum or comparison needs
 * parsing by the caller.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderEntity implements Serializable {

    /**
     * The single header object for the order, unlike the three lists beside it.
     */
    private DetailVOBean detailVO;
    /**
     * The lists are stored and returned by reference, so editing a returned list changes this
     * object.
     */
    private List<DetailExtVOBean> detailExtVO;
    private List<DetailPayVOSBean> detailPayVOS;
    private List<ProductInfoListBean> productInfoList;

    public DetailVOBean getDetailVO() {
        return detailVO;
    }

    public void setDetailVO(DetailVOBean detailVO) {
        this.detailVO = detailVO;
    }

    public List<DetailExtVOBean> getDetailExtVO() {
        return detailExtVO;
    }

    public void setDetailExtVO(List<DetailExtVOBean> detailExtVO) {
        this.detailExtVO = detailExtVO;
    }

    public List<DetailPayVOSBean> getDetailPayVOS() {
        return detailPayVOS;
    }

    public void setDetailPayVOS(List<DetailPayVOSBean> detailPayVOS) {
        this.detailPayVOS = detailPayVOS;
    }

    public List<ProductInfoListBean> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<ProductInfoListBean> productInfoList) {
        this.productInfoList = productInfoList;
    }

    /**
     * Each entry pairs a code id, name and value with a remark, all as text. Nothing checks that a
     * value matches its code.
     */
    public static class DetailExtVOBean implements Serializable {

        private String enumCodeId;
        private String enumCodeName;
        private String enumCodeValue;
        private String remark;

        public String getEnumCodeId() {
            return enumCodeId;
        }

        public void setEnumCodeId(String enumCodeId) {
            this.enumCodeId = enumCodeId;
        }

        public String getEnumCodeName() {
            return enumCodeName;
        }

        public void setEnumCodeName(String enumCodeName) {
            this.enumCodeName = enumCodeName;
        }

        public String getEnumCodeValue() {
            return enumCodeValue;
        }

        public void setEnumCodeValue(String enumCodeValue) {
            this.enumCodeValue = enumCodeValue;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class DetailPayVOSBean implements Serializable {

        /**
         * Holds only a type and an amount, both as text. The order's list of these can hold
         * several entries, and nothing here totals them.
         */
        private String payType;
        private String payPrice;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }
    }

    /**
     * Header fields for the order: number, create date, provider and employee names and phones,
     * three price strings and a remark.
     */
    public static class DetailVOBean implements Serializable {

        private String pendOrderNo;
        /**
         * Kept as a String, so no date parsing or format check happens here.
         */
        private String createDate;
        private String providerName;
        private String providerMobile;
        private String empName;
        private String empMobile;
        /**
         * shouldPrice, actualPrice and balancePrice are stored independently. For example,
         * shouldPrice "100" and actualPrice "80" leave balancePrice as whatever was set, not a
         * computed "20".
         */
        private String shouldPrice;
        private String actualPrice;
        private String balancePrice;
        private String remark;

        public String getPendOrderNo() {
            return pendOrderNo;
        }

        public void setPendOrderNo(String pendOrderNo) {
            this.pendOrderNo = pendOrderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getProviderMobile() {
            return providerMobile;
        }

        public void setProviderMobile(String providerMobile) {
            this.providerMobile = providerMobile;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getEmpMobile() {
            return empMobile;
        }

        public void setEmpMobile(String empMobile) {
            this.empMobile = empMobile;
        }

        public String getShouldPrice() {
            return shouldPrice;
        }

        public void setShouldPrice(String shouldPrice) {
            this.shouldPrice = shouldPrice;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public void setBalancePrice(String balancePrice) {
            this.balancePrice = balancePrice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
