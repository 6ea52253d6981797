package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Answer to saving a sale or a return: the new order id and number, the return number and the time it was made.
 */
public class ProdSaleBean implements Serializable {

    private String salesReturnNo;
    private String salesOrderId;
    private String salesOrderNo;
    private String createTime;

    public String getSalesReturnNo() {
        return salesReturnNo;
    }

    public void setSalesReturnNo(String salesReturnNo) {
        this.salesReturnNo = salesReturnNo;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
