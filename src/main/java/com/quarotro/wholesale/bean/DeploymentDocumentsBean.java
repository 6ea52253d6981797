/*
 * One page of dispatch documents: a page number, an ObjBean summary with totalNum and totalAmount,
 * and a list of RecordsBean rows. Each row holds an order number, int type and status codes, a
 * count, a long total price, a storeName and a targetStoreName.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class DeploymentDocumentsBean implements Serializable {

    private int currentPage;
    /**
     * The summary block is null until set, so check it before reading totalNum or totalAmount.
     */
    private ObjBean obj;
    /**
     * The rows for the page are null when unset rather than an empty list.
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

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class ObjBean implements Serializable {

        private int totalNum;
        /**
         * totalAmount is a long, the same type as each row's dispatchTotalPrice.
         */
        private long totalAmount;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    public static class RecordsBean implements Serializable {

        private String dispatchOrderNo;
        /**
         * dispatchType is an int code; this class defines no meaning for its values.
         */
        private int dispatchType;
        /**
         * dispatchCount is an int and dispatchTotalPrice a long, and both read 0 when unset.
         */
        private int dispatchCount;
        private long dispatchTotalPrice;
        /**
         * storeName and targetStoreName are two separate Strings, both null until set.
         */
        private String storeName;
        private String targetStoreName;
        /**
         * tradeStatus is an int code that defaults to 0, so an unset status reads the same as a
         * status of 0.
         */
        private int tradeStatus;

        public String getDispatchOrderNo() {
            return dispatchOrderNo;
        }

        public void setDispatchOrderNo(String dispatchOrderNo) {
            this.dispatchOrderNo = dispatchOrderNo;
        }

        public int getDispatchType() {
            return dispatchType;
        }

        public void setDispatchType(int dispatchType) {
            this.dispatchType = dispatchType;
        }

        public int getDispatchCount() {
            return dispatchCount;
        }

        public void setDispatchCount(int dispatchCount) {
            this.dispatchCount = dispatchCount;
        }

        public long getDispatchTotalPrice() {
            return dispatchTotalPrice;
        }

        public void setDispatchTotalPrice(long dispatchTotalPrice) {
            this.dispatchTotalPrice = dispatchTotalPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTargetStoreName() {
            return targetStoreName;
        }

        public void setTargetStoreName(String targetStoreName) {
            this.targetStoreName = targetStoreName;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
    }
}
