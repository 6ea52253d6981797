/*
 * Plain data holder for a list of pay type entries, each pairing a pay type id with an order
 * number, with no logic beyond getters and setters.
 */
package com.quarotro.wholesale.page.sale.draggab;

import java.util.List;

public class PayTypeList {

    private List<PayTypeListBean> payTypeList;

    public List<PayTypeListBean> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayTypeListBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    /**
     * Holds the same orderNum and payTypeId pair that PayWayInfo also carries.
     */
    public static class PayTypeListBean {

        private int orderNum;
        private int payTypeId;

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
    }
}
