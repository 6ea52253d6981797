/*
 * Holds an audit status plus three trade permission values for the aliPay, unionPay and wxPay
 * channels, each read and written through plain accessors.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AuthorizationListBean implements Serializable{

    /**
     * auditStatus : 审核状态（0：审核通过，1：待审核，2：被驳回，3：未申请）
     */

    private int aliPayTradePermission;
    /**
     * The status is text while the permission values are ints. Compare it with equals against
     * string codes, not with == against numbers.
     */
    private String auditStatus;
    private int unionPayTradePermission;
    private int wxPayTradePermission;

    public int getAliPayTradePermission() {
        return aliPayTradePermission;
    }

    public void setAliPayTradePermission(int aliPayTradePermission) {
        this.aliPayTradePermission = aliPayTradePermission;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getUnionPayTradePermission() {
        return unionPayTradePermission;
    }

    public void setUnionPayTradePermission(int unionPayTradePermission) {
        this.unionPayTradePermission = unionPayTradePermission;
    }

    public int getWxPayTradePermission() {
        return wxPayTradePermission;
    }

    public void setWxPayTradePermission(int wxPayTradePermission) {
        this.wxPayTradePermission = wxPayTradePermission;
    }
}
