/*
 * Holds one provider record: an int id, a name, mobile, address, remark and a long balance, each
 * with a plain getter and setter. Nothing is validated or derived.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FactoryBean implements Serializable {

    private int providerId;
    private String providerName;
    private String mobile;
    private String address;
    private String remark;
    /**
     * A long, unlike the String money fields in other beans here, so arithmetic needs no parsing.
     * It defaults to 0 until set, which can't be told apart from a real zero.
     */
    private long balance;

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
