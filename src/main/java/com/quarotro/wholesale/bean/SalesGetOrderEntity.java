/*
 * Carries one order's header, money totals, points and clerk data, plus two lists: payVOS for the
 * payments and productInfoList for the product lines. Money and points are long and identifiers
 * and times are strings, but the payment amounts inside PayVOSBean are strings too, so code that
 * compares payments with order totals must parse them first. Primitive members default to 0 and
 * strings and lists to null, so an absent value cannot be told apart from a real zero. Java
 * serialization of the whole object succeeds only if the list implementations and
 * ProductInfoListBean are serializable as well.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a sale or return order: customer, clerk, amounts in fen, points, payments and products.
 */
public class SalesGetOrderEntity implements Serializable {

    private String memberName;
    private String mobile;
    private String empMobile;
    private String empName;
    /**
     * actualPrice, shouldPrice and the other price members are long, so a total such as
     * 2147483648, one past the int limit, still fits; each is stored as given and none is computed
     * from another here.
     */
    private long actualPrice;
    private String createTime;
    private String saleOrderNo;
    /**
     * Free text; nothing in this class builds it or checks it against the price members.
     */
    private String formula;
    private String saleOrderId;
    /**
     * The getter hands back this same list, so changes a caller makes through it show up in the
     * order; it stays null until a list is set.
     */
    private List<PayVOSBean> payVOS;
    private long cardVoucherPrice;
    /**
     * An int whose scale is not fixed here; the class neither validates it nor applies it to any
     * price.
     */
    private int discountRate;
    private long deductPrice;
    private long points;
    /**
     * Stored as given: setting points does not update afterTotalPoints or afterTotalAmount.
     */
    private long afterTotalPoints;
    private long afterTotalAmount;
    private String levelName;
    private long shouldPrice;
    /**
     * Same element type as the records of SalesProductListEntity, so product rows can move between
     * the two without conversion; like payVOS, the getter exposes the stored list itself.
     */
    private List<ProductInfoListBean> productInfoList;
    /**
     * empId is an int while merchantId is a long, so the two ids have different ranges and cannot
     * be swapped without a cast.
     */
    private int empId;
    private int empType;
    private int count;
    private String remark;
    private String salesTime;
    private long merchantId;
    /**
     * An int code with no meaning defined in this class; 0 is also the value left when it was
     * never set.
     */
    private int status;
    private long marketingDiscountAmount;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmpMobile() {
        return empMobile;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public long getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(long actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public List<PayVOSBean> getPayVOS() {
        return payVOS;
    }

    public void setPayVOS(List<PayVOSBean> payVOS) {
        this.payVOS = payVOS;
    }

    public long getCardVoucherPrice() {
        return cardVoucherPrice;
    }

    public void setCardVoucherPrice(long cardVoucherPrice) {
        this.cardVoucherPrice = cardVoucherPrice;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public long getDeductPrice() {
        return deductPrice;
    }

    public void setDeductPrice(long deductPrice) {
        this.deductPrice = deductPrice;
    }

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public long getAfterTotalPoints() {
        return afterTotalPoints;
    }

    public void setAfterTotalPoints(long afterTotalPoints) {
        this.afterTotalPoints = afterTotalPoints;
    }

    public long getAfterTotalAmount() {
        return afterTotalAmount;
    }

    public void setAfterTotalAmount(long afterTotalAmount) {
        this.afterTotalAmount = afterTotalAmount;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public long getShouldPrice() {
        return shouldPrice;
    }

    public void setShouldPrice(long shouldPrice) {
        this.shouldPrice = shouldPrice;
    }

    public List<ProductInfoListBean> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<ProductInfoListBean> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public int getEmpType() {
        return empType;
    }

    public void setEmpType(int empType) {
        this.empType = empType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(String salesTime) {
        this.salesTime = salesTime;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getMarketingDiscountAmount() {
        return marketingDiscountAmount;
    }

    public void setMarketingDiscountAmount(long marketingDiscountAmount) {
        this.marketingDiscountAmount = marketingDiscountAmount;
    }

    /**
     * One payment line of the order; both members are text, and nothing here fixes the format or
     * unit of payPrice.
     */
    public static class PayVOSBean implements Serializable {

        private String payPrice;
        private String payType;

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
