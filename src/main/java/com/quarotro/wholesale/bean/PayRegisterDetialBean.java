/*
 * Carries one merchant's registration record as four separately settable sections: bank account
 * details, shop base details, per-section review status, and the legal person's identity details.
 * Nothing here validates or links the sections; each getter returns exactly the object last passed
 * to its setter, or null if none was. The outer class and every nested class implement
 * Serializable, so the whole tree goes through Java serialization together. Any new field type
 * added to a nested class must also be serializable, or writing the record fails with
 * NotSerializableException.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class shape; adding, removing or retyping a field changes it, and bytes written before the
 * change no longer read back into the class.
 */
public class PayRegisterDetialBean implements Serializable {
    /**
     * Each section starts null, so a caller reading one must handle null until its setter has run.
     * The setters keep the caller's reference rather than a copy, so later changes made through
     * that reference show up here.
     */
    private MerchantAccountInfoVOBean merchantAccountInfoVO;
    private MerchantBaseInfoVOBean merchantBaseInfoVO;
    private MerchantDetailVOBean merchantDetailVO;
    private MerchantLegalPersonVOBean merchantLegalPersonVO;

    public MerchantAccountInfoVOBean getMerchantAccountInfoVO() {
        return merchantAccountInfoVO;
    }

    public void setMerchantAccountInfoVO(MerchantAccountInfoVOBean merchantAccountInfoVO) {
        this.merchantAccountInfoVO = merchantAccountInfoVO;
    }

    public MerchantBaseInfoVOBean getMerchantBaseInfoVO() {
        return merchantBaseInfoVO;
    }

    public void setMerchantBaseInfoVO(MerchantBaseInfoVOBean merchantBaseInfoVO) {
        this.merchantBaseInfoVO = merchantBaseInfoVO;
    }

    public MerchantDetailVOBean getMerchantDetailVO() {
        return merchantDetailVO;
    }

    public void setMerchantDetailVO(MerchantDetailVOBean merchantDetailVO) {
        this.merchantDetailVO = merchantDetailVO;
    }

    public MerchantLegalPersonVOBean getMerchantLegalPersonVO() {
        return merchantLegalPersonVO;
    }

    public void setMerchantLegalPersonVO(MerchantLegalPersonVOBean merchantLegalPersonVO) {
        this.merchantLegalPersonVO = merchantLegalPersonVO;
    }

    /**
     * Identity section for the legal person. The ID card's front and back each have two string
     * fields, one ending in Pic and one in PicUrl; they are stored independently, so setting one
     * leaves the other unchanged and code that needs both must set both.
     */
    public static class MerchantLegalPersonVOBean implements Serializable {
        /**
         * Plain int, so it reads 0 when never set; no values are interpreted in this class.
         */
        private int credentialType;
        /**
         * The start and end of validity are kept as unparsed strings; nothing checks their format
         * or that the start comes before the end.
         */
        private String idCardEnd;
        private String idCardNo;
        private String idCardStart;
        private String idcardBackPic;
        private String idcardBackPicUrl;
        private String idcardFrontPic;
        private String idcardFrontPicUrl;
        private String legalName;
        /**
         * merchantId also appears in the base-info and account-info sections; each copy is a
         * separate field and nothing keeps the three in step.
         */
        private String merchantId;
        public String getIdcardFrontPic() {
            return idcardFrontPic;
        }
        public void setIdcardFrontPic(String idcardFrontPic) {
            this.idcardFrontPic = idcardFrontPic;
        }
        public String getIdcardBackPic() {
            return idcardBackPic;
        }

        public void setIdcardBackPic(String idcardBackPic) {
            this.idcardBackPic = idcardBackPic;
        }

        public int getCredentialType() {
            return credentialType;
        }

        public void setCredentialType(int credentialType) {
            this.credentialType = credentialType;
        }

        public String getIdCardEnd() {
            return idCardEnd;
        }

        public void setIdCardEnd(String idCardEnd) {
            this.idCardEnd = idCardEnd;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getIdCardStart() {
            return idCardStart;
        }

        public void setIdCardStart(String idCardStart) {
            this.idCardStart = idCardStart;
        }

        public String getIdcardBackPicUrl() {
            return idcardBackPicUrl;
        }

        public void setIdcardBackPicUrl(String idcardBackPicUrl) {
            this.idcardBackPicUrl = idcardBackPicUrl;
        }

        public String getIdcardFrontPicUrl() {
            return idcardFrontPicUrl;
        }

        public void setIdcardFrontPicUrl(String idcardFrontPicUrl) {
            this.idcardFrontPicUrl = idcardFrontPicUrl;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }
    }

    /**
     * Review state for the record: one int status for each of the account, base and legal-person
     * sections, an overall audit status, and a free-text audit message. All four ints default to 0
     * and this class does no mapping of their values, so any meaning comes from whoever sets and
     * reads them.
     */
    public static class MerchantDetailVOBean implements Serializable {
        private int accountInfoStatus;
        /**
         * Null until set; a status can be set without any message, and the two are not tied
         * together.
         */
        private String auditMsg;
        private int auditStatus;
        private int baseInfoStatus;
        private int legalInfoStatus;

        public int getAccountInfoStatus() {
            return accountInfoStatus;
        }

        public void setAccountInfoStatus(int accountInfoStatus) {
            this.accountInfoStatus = accountInfoStatus;
        }

        public String getAuditMsg() {
            return auditMsg;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getBaseInfoStatus() {
            return baseInfoStatus;
        }

        public void setBaseInfoStatus(int baseInfoStatus) {
            this.baseInfoStatus = baseInfoStatus;
        }

        public int getLegalInfoStatus() {
            return legalInfoStatus;
        }

        public void setLegalInfoStatus(int legalInfoStatus) {
            this.legalInfoStatus = legalInfoStatus;
        }
    }

    /**
     * Shop base section holding the address, region codes and names, shop photos, a category code
     * and the merchant names. Region data is held twice, as codes (provinceCode, cityCode,
     * areaCode) and as names (province, city, area); the two sets are independent fields, and
     * setting a code does not fill in its name or the reverse.
     */
    public static class MerchantBaseInfoVOBean implements Serializable {
        private String address;
        private String areaCode;
        private String cashierDeskPic;
        private String cashierDeskPicUrl;
        private String cityCode;
        private String doorPic;
        private String doorPicUrl;
        private String insidePic;
        private String insidePicUrl;
        private String mccCode;
        private String merchantId;
        private String merchantName;
        private String merchantShortName;
        /**
         * merchantType and shopType are ints defaulting to 0; no values are interpreted in this
         * class.
         */
        private int merchantType;
        private String provinceCode;
        /**
         * Unlike every other String field in these classes, area, city and province start as the
         * empty string, so their getters return empty rather than null before any setter runs;
         * passing null to their setters still stores null.
         */
        private String area="";
        private String city="";
        private String province="";
        /**
         * Stored as a single string; nothing here splits or parses it.
         */
        private String location;
        private int shopType;
        public String getArea() {
            return area;
        }
        public void setArea(String area) {
            this.area = area;
        }
        public String getCity() {
            return city;
        }
        public void setCity(String city) {
            this.city = city;
        }
        public String getProvince() {
            return province;
        }
        public void setProvince(String province) {
            this.province = province;
        }
        public String getLocation() {
            return location;
        }
        public void setLocation(String location) {
            this.location = location;
        }
        public String getInsidePic() {
            return insidePic;
        }
        public void setInsidePic(String insidePic) {
            this.insidePic = insidePic;
        }
        public String getDoorPic() {
            return doorPic;
        }

        public void setDoorPic(String doorPic) {
            this.doorPic = doorPic;
        }

        public String getCashierDeskPic() {
            return cashierDeskPic;
        }

        public void setCashierDeskPic(String cashierDeskPic) {
            this.cashierDeskPic = cashierDeskPic;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCashierDeskPicUrl() {
            return cashierDeskPicUrl;
        }

        public void setCashierDeskPicUrl(String cashierDeskPicUrl) {
            this.cashierDeskPicUrl = cashierDeskPicUrl;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getDoorPicUrl() {
            return doorPicUrl;
        }

        public void setDoorPicUrl(String doorPicUrl) {
            this.doorPicUrl = doorPicUrl;
        }

        public String getInsidePicUrl() {
            return insidePicUrl;
        }

        public void setInsidePicUrl(String insidePicUrl) {
            this.insidePicUrl = insidePicUrl;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantShortName() {
            return merchantShortName;
        }

        public void setMerchantShortName(String merchantShortName) {
            this.merchantShortName = merchantShortName;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }

    /**
     * Settlement bank account section: a card photo in the same Pic/PicUrl pair layout as the
     * other sections, plus the card number, bank name, holder, merchant id and the unionpay
     * string. All fields are strings that start null and are stored exactly as given, with no
     * formatting or length checks on the card number.
     */
    public static class MerchantAccountInfoVOBean implements Serializable {
        private String bankCardFrontPic;
        private String bankCardFrontPicUrl;
        private String bankCardNo;
        private String bankName;
        private String holder;
        private String merchantId;
        private String unionpay;

        public String getBankCardFrontPic() {
            return bankCardFrontPic;
        }

        public void setBankCardFrontPic(String bankCardFrontPic) {
            this.bankCardFrontPic = bankCardFrontPic;
        }

        public String getBankCardFrontPicUrl() {
            return bankCardFrontPicUrl;
        }

        public void setBankCardFrontPicUrl(String bankCardFrontPicUrl) {
            this.bankCardFrontPicUrl = bankCardFrontPicUrl;
        }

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

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getUnionpay() {
            return unionpay;
        }

        public void setUnionpay(String unionpay) {
            this.unionpay = unionpay;
        }
    }
}
