/*
 * Holds one page of customer account records together with a summary object. The outer object
 * carries int paging counters. ObjBean carries summary totals. Each RecordsBean is one row with a
 * sales order id and number, its own VoBean totals and a list of PayVOSBean payment parts. Every
 * amount and count inside the nested beans is text, so callers parse before summing or comparing.
 * Nothing here computes or cross-checks any value; all are stored as set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerAccountDetailsEntity implements Serializable {

    /**
     * The summary block is null until set, so callers check it before reading its totals.
     */
    private ObjBean obj;
    /**
     * Paging counters are stored exactly as given. Nothing derives totalPages from totalRecords
     * and pageSize, so a source sending 45 records at pageSize 20 must itself send totalPages 3.
     * currentPage is not checked against either value.
     */
    private int currentPage;
    /**
     * An int that reads 0 if never set; a caller dividing by it must first guard against zero.
     */
    private int pageSize;
    private int totalPages;
    /**
     * Stored independently of records. records.size() need not match it, and nothing here checks
     * either value against pageSize.
     */
    private int totalRecords;
    /**
     * One entry per row of this page. The getter returns the stored list itself, so callers that
     * add or remove entries change this object.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Summary totals: total, totalCount, totalPrice and actualPrice; paired remaining and owe
     * amounts under flat and junction prefixes; and one field each for cash, swipe, moneyTransfer,
     * weiXin and aliPay. All are text and null until set.
     */
    public static class ObjBean {

        /**
         * total and totalCount are separate strings. Neither is computed from the other or from
         * the records list.
         */
        private String total;
        private String totalCount;
        private String totalPrice;
        private String flatRemaining;
        private String flatOwe;
        private String actualPrice;
        private String junctionRemaining;
        private String junctionOwe;
        /**
         * These five per-channel fields are independent, and nothing checks that they add up to
         * actualPrice or totalPrice. For example, cash "30" and aliPay "20" leave actualPrice
         * unchanged unless it is set separately.
         */
        private String cash;
        private String swipe;
        private String moneyTransfer;
        private String weiXin;
        private String aliPay;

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

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getFlatRemaining() {
            return flatRemaining;
        }

        public void setFlatRemaining(String flatRemaining) {
            this.flatRemaining = flatRemaining;
        }

        public String getFlatOwe() {
            return flatOwe;
        }

        public void setFlatOwe(String flatOwe) {
            this.flatOwe = flatOwe;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getJunctionRemaining() {
            return junctionRemaining;
        }

        public void setJunctionRemaining(String junctionRemaining) {
            this.junctionRemaining = junctionRemaining;
        }

        public String getJunctionOwe() {
            return junctionOwe;
        }

        public void setJunctionOwe(String junctionOwe) {
            this.junctionOwe = junctionOwe;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getSwipe() {
            return swipe;
        }

        public void setSwipe(String swipe) {
            this.swipe = swipe;
        }

        public String getMoneyTransfer() {
            return moneyTransfer;
        }

        public void setMoneyTransfer(String moneyTransfer) {
            this.moneyTransfer = moneyTransfer;
        }

        public String getWeiXin() {
            return weiXin;
        }

        public void setWeiXin(String weiXin) {
            this.weiXin = weiXin;
        }

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }
    }

    /**
     * One row: customer, store and employee names, sales order id and number, money amounts,
     * count, times, print, settle and waste, plus a nested VoBean summary and a list of payment
     * parts. Every scalar is text, so callers compare or parse strings.
     */
    public static class RecordsBean {

        private String customerName;
        private String deduction;
        private String print;
        /**
         * salesOrderNo and salesOrderId are distinct fields, and one can be set without the other.
         * Code that needs both reads each separately.
         */
        private String salesOrderNo;
        private String salesOrderId;
        private String storeName;
        /**
         * actualPrice, price, flatPrice and balancePrice are separate strings; none is derived
         * from another here.
         */
        private String actualPrice;
        private String balancePrice;
        private String count;
        /**
         * dayTime and operationTime are text and are not parsed here. Their date format is
         * whatever the code that fills them sends.
         */
        private String dayTime;
        private String flatPrice;
        private String operationTime;
        private String price;
        private String remark;
        /**
         * settle, print and waste are text, so any test on them depends on the exact string the
         * source sends.
         */
        private String settle;
        private String storeEmpName;
        /**
         * A per-row summary with the same fields as ObjBean plus deduction. It is a separate
         * class, so an ObjBean cannot be assigned here, nor a VoBean there.
         */
        private VoBean vo;
        private String waste;
        /**
         * One entry per payment part of this row. Nothing links the sum of their payPrice values
         * to the row's actualPrice or price.
         */
        private List<PayVOSBean> payVOS;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDeduction() {
            return deduction;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public String getPrint() {
            return print;
        }

        public void setPrint(String print) {
            this.print = print;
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

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public String getFlatPrice() {
            return flatPrice;
        }

        public void setFlatPrice(String flatPrice) {
            this.flatPrice = flatPrice;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSettle() {
            return settle;
        }

        public void setSettle(String settle) {
            this.settle = settle;
        }

        public String getStoreEmpName() {
            return storeEmpName;
        }

        public void setStoreEmpName(String storeEmpName) {
            this.storeEmpName = storeEmpName;
        }

        public VoBean getVo() {
            return vo;
        }

        public void setVo(VoBean vo) {
            this.vo = vo;
        }

        public String getWaste() {
            return waste;
        }

        public void setWaste(String waste) {
            this.waste = waste;
        }

        public List<PayVOSBean> getPayVOS() {
            return payVOS;
        }

        public void setPayVOS(List<PayVOSBean> payVOS) {
            this.payVOS = payVOS;
        }

        /**
         * Keeps ObjBean's summary fields plus deduction for each row. RecordsBean also has its own
         * deduction and actualPrice, and the two copies are set and read independently.
         */
        public static class VoBean {

            /**
             * Separate from RecordsBean's deduction; setting one leaves the other as it was.
             */
            private String deduction;
            private String total;
            private String totalCount;
            private String totalPrice;
            private String flatRemaining;
            private String flatOwe;
            private String actualPrice;
            private String junctionRemaining;
            private String junctionOwe;
            private String cash;
            private String swipe;
            private String moneyTransfer;
            private String weiXin;
            private String aliPay;

            public String getDeduction() {
                return deduction;
            }

            public void setDeduction(String deduction) {
                this.deduction = deduction;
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

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getFlatRemaining() {
                return flatRemaining;
            }

            public void setFlatRemaining(String flatRemaining) {
                this.flatRemaining = flatRemaining;
            }

            public String getFlatOwe() {
                return flatOwe;
            }

            public void setFlatOwe(String flatOwe) {
                this.flatOwe = flatOwe;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getJunctionRemaining() {
                return junctionRemaining;
            }

            public void setJunctionRemaining(String junctionRemaining) {
                this.junctionRemaining = junctionRemaining;
            }

            public String getJunctionOwe() {
                return junctionOwe;
            }

            public void setJunctionOwe(String junctionOwe) {
                this.junctionOwe = junctionOwe;
            }

            public String getCash() {
                return cash;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }

            public String getSwipe() {
                return swipe;
            }

            public void setSwipe(String swipe) {
                this.swipe = swipe;
            }

            public String getMoneyTransfer() {
                return moneyTransfer;
            }

            public void setMoneyTransfer(String moneyTransfer) {
                this.moneyTransfer = moneyTransfer;
            }

            public String getWeiXin() {
                return weiXin;
            }

            public void setWeiXin(String weiXin) {
                this.weiXin = weiXin;
            }

            public String getAliPay() {
                return aliPay;
            }

            public void setAliPay(String aliPay) {
                this.aliPay = aliPay;
            }
        }

        /**
         * One payment part: an amount and a type, both text. The type is a free string, so
         * matching it against known types must use equals rather than ==.
         */
        public static class PayVOSBean {

            /**
             * payPrice is text, so summing parts means parsing each one, and a null or non-numeric
             * value makes that parse fail.
             */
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
}
