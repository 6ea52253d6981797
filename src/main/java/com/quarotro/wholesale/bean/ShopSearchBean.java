/*
 * Holds one store's merchant id, state code and two display names as plain mutable fields, each
 * set on its own through a setter. Unset fields keep Java defaults: merchantId and state read 0,
 * both names read null.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One store of the store picker.
 */
public class ShopSearchBean implements Serializable {

    private long merchantId;
    /**
     * state is a raw int code; this class gives no meaning to its values.
     */
    private int state;
    private String storeName;
    private String merchantName;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
