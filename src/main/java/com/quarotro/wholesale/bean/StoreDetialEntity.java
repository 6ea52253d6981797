/*
 * Holds the signed-in store's profile: address, contact phone, notice text, QR code, name, logo,
 * remarks, merchant fields and a nested bank card. Everything is a mutable field behind a getter
 * and setter, and the card is a separate serializable bean so the whole profile serializes
 * together. Numeric ids and types are ints, so any of them that is never set reads as 0.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Details of the signed-in store: name, contacts, notice, logo, QR code and bank card.
 */
public class StoreDetialEntity implements Serializable {

    private String address;
    private String contactPhone;
    /**
     * Free notice text stored as received; no length or format rule is applied here.
     */
    private String warnDesc;
    private String wxQrCode;
    private String storeName;
    /**
     * Null until set, so readers must check it before reading card fields.
     */
    private CardFormBean cardForm;
    private String remarks;
    /**
     * storeId, defaultPriceType and merchantType all default to 0, so a value that was never set
     * cannot be told apart from a real 0.
     */
    private int storeId;
    private int defaultPriceType;
    private String logoPic;
    private int merchantType;
    private String merchantName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getWarnDesc() {
        return warnDesc;
    }

    public void setWarnDesc(String warnDesc) {
        this.warnDesc = warnDesc;
    }

    public String getWxQrCode() {
        return wxQrCode;
    }

    public void setWxQrCode(String wxQrCode) {
        this.wxQrCode = wxQrCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public CardFormBean getCardForm() {
        return cardForm;
    }

    public void setCardForm(CardFormBean cardForm) {
        this.cardForm = cardForm;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getDefaultPriceType() {
        return defaultPriceType;
    }

    public void setDefaultPriceType(int defaultPriceType) {
        this.defaultPriceType = defaultPriceType;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Bank card details kept apart from the store fields; it is serializable so it travels with
     * its parent.
     */
    public static class CardFormBean implements Serializable {

        /**
         * A String, so leading zeros and digit runs longer than an int or long can hold are kept
         * intact.
         */
        private String bankCardNo;
        private String bankName;
        private String holder;
        /**
         * An int id that defaults to 0 when never set.
         */
        private int storeCardId;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getHolder() {
            return holder;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public int getStoreCardId() {
            return storeCardId;
        }

        public void setStoreCardId(int storeCardId) {
            this.storeCardId = storeCardId;
        }
    }
}
