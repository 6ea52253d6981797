package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Answer to registering a shop: the new merchant id.
 */
public class RegisterBean implements Serializable {

    private int merchantId;

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }
}
