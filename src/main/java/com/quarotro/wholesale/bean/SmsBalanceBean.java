/*
 * Carries three integers, a merchant id, an organisation merchant id and an SMS balance count,
 * through plain getters and setters. An unset field reads as 0, and no value is range-checked, so
 * a negative balance is stored as given.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * 短信服务详情查询
 */

public class SmsBalanceBean implements Serializable{

    private int merchantId;
    private int orgMerchantId;
    private int smsBalance;

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getOrgMerchantId() {
        return orgMerchantId;
    }

    public void setOrgMerchantId(int orgMerchantId) {
        this.orgMerchantId = orgMerchantId;
    }

    public int getSmsBalance() {
        return smsBalance;
    }

    public void setSmsBalance(int smsBalance) {
        this.smsBalance = smsBalance;
    }
}
