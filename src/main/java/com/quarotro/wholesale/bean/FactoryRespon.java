/*
 * Holds three of FactoryBean's fields (id, name, balance) with the same types, but shares no code
 * with it. A value in one must be copied to the other by hand.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FactoryRespon implements Serializable {

    private int providerId;
    private String providerName;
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

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
