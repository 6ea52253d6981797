/*
 * Holds one sales order from history: header data such as the store, staff, member, times, status
 * and prices, plus two lists. PayList entries each give a payment price and a payment type code.
 * Vo rows give per-channel amounts and totals, all stored as Strings. The order-level prices are
 * longs and the Vo amounts are text, so a caller comparing the two must convert between them. The
 * class only stores values; it checks no sums or statuses and derives nothing.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class HistoricalOrdersBean implements Serializable {
    private String storeName;
    private String orderType;
    private String createTime;
    private String empName;
    private String payStr;
    /**
     * The amount due and the amount received are stored separately; the class never computes a
     * difference or checks one against the other.
     */
    private long shouldPrice;
    private long actualPrice;
    private String memberName;
    /**
     * An int code rather than a boolean, so its meaning depends on the values the sender uses.
     */
    private int print;
    private String remark;
    private String salesOrderId;
    private String salesOrderNo;
    private String salesTime;
    /**
     * An int here, while the Vo rows carry their own totalCount as a String.
     */
    private int totalCount;
    /**
     * A numeric status code; the allowed values are not defined in this class.
     */
    private int tradeStatus;
    /**
     * Both lists stay null until they are set, and the getters return the stored list objects, so
     * callers should check for null before iterating.
     */
    private List<PayList> payList;
    private List<Vo> vo;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getPayStr() {
        return payStr;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    public long getShouldPrice() {
        return shouldPrice;
    }

    public void setShouldPrice(long shouldPrice) {
        this.shouldPrice = shouldPrice;
    }

    public long getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(long actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getPrint() {
        return print;
    }

    public void setPrint(int print) {
        this.print = print;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
    }

    public void setSalesOrderNo(String salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }

    public String getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(String salesTime) {
        this.salesTime = salesTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public List<PayList> getPayList() {
        return payList;
    }

    public void setPayList(List<PayList> payList) {
        this.payList = payList;
    }

    public List<Vo> getVo() {
        return vo;
    }

    public void setVo(List<Vo> vo) {
        this.vo = vo;
    }

    /**
     * One payment on the order: a long price and an int type code. Nothing here checks that the
     * payPrice values add up to actualPrice.
     */
    public static class PayList{
        private long payPrice;
        private int payType;

        public long getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(long payPrice) {
            this.payPrice = payPrice;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }

    /**
     * Summary row of amounts split by payment channel, each held as a String. Adding channels
     * together or comparing them with total or totalPrice needs parsing first, and a null or empty
     * field fails that parse.
     */
    public static class Vo {
        private String actualPrice;//实收
        private String aliPay;//支付宝
        private String cash;//现金
        private String deduction;//抵扣

        private String flatOwe;//平账欠款
        private String flatRemaining;//平账余额
        private String junctionOwe;//结账欠款
        private String junctionRemaining;//结账余额
        private String moneyTransfer;//转账
        private String swipe;//刷卡(POS)
        private String total;//合计
        private String totalCount;//销售笔数

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getDeduction() {
            return deduction;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public String getFlatOwe() {
            return flatOwe;
        }

        public void setFlatOwe(String flatOwe) {
            this.flatOwe = flatOwe;
        }

        public String getFlatRemaining() {
            return flatRemaining;
        }

        public void setFlatRemaining(String flatRemaining) {
            this.flatRemaining = flatRemaining;
        }

        public String getJunctionOwe() {
            return junctionOwe;
        }

        public void setJunctionOwe(String junctionOwe) {
            this.junctionOwe = junctionOwe;
        }

        public String getJunctionRemaining() {
            return junctionRemaining;
        }

        public void setJunctionRemaining(String junctionRemaining) {
            this.junctionRemaining = junctionRemaining;
        }

        public String getMoneyTransfer() {
            return moneyTransfer;
        }

        public void setMoneyTransfer(String moneyTransfer) {
            this.moneyTransfer = moneyTransfer;
        }

        public String getSwipe() {
            return swipe;
        }

        public void setSwipe(String swipe) {
            this.swipe = swipe;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Declared after the accessors above but works like the other fields; total and totalPrice
         * are two separate values that this class does not reconcile.
         */
        private String totalPrice;//总金额
        private String weiXin;//微信

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getWeiXin() {
            return weiXin;
        }

        public void setWeiXin(String weiXin) {
            this.weiXin = weiXin;
        }
    }
}
