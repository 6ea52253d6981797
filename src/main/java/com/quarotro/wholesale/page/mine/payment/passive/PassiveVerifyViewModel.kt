/*
 * Holds the single PassiveVerifyInfo that the verification pages fill in step by step. Pages write
 * fields through the setters, some of which pair a local file path with an uploaded URL. The
 * checks then report which required pieces are still missing. Because the object lives in the
 * activity, every fragment of the flow sees the same values until fillData replaces the whole
 * bean.
 */
package com.quarotro.wholesale.page.mine.payment.passive

import androidx.lifecycle.ViewModel

import com.quarotro.wholesale.bean.PassiveVerifyInfo
import com.quarotro.wholesale.util.StringUtils

class PassiveVerifyViewModel: ViewModel() {
    /**
     * Starts as an empty bean, so the checks below report everything as missing until values are
     * set.
     */
    private var passiveVerifyInfoBean = PassiveVerifyInfo()

    fun fillData(data: PassiveVerifyInfo) {
        // Replaces the whole object, so anything set through the setters before this call is
        // dropped, not merged.
        passiveVerifyInfoBean = data
    }

    fun initTestData() {
        passiveVerifyInfoBean.initTestData()
    }

    fun setIDCardNumber(value: String) {
        passiveVerifyInfoBean.idCardNo = value
    }

    fun setIDCardName(value: String) {
        passiveVerifyInfoBean.name = value
    }

    fun setIDCardStartDate(value: String) {
        passiveVerifyInfoBean.idCardStart = value
    }

    fun setIDCardEndDate(value: String) {
        passiveVerifyInfoBean.idCardEnd = value
    }

    /**
     * Same result as calling setIDCardStartDate and then setIDCardEndDate.
     */
    fun setIDCardValidityPeriod(start: String, end: String) {
        passiveVerifyInfoBean.idCardStart = start
        passiveVerifyInfoBean.idCardEnd = end
    }

    fun setBankCardNumber(value: String) {
        passiveVerifyInfoBean.bankCardNo = value
    }

    fun setPhone(value: String) {
        passiveVerifyInfoBean.phone = value
    }

    fun setEmail(value: String) {
        passiveVerifyInfoBean.email = value
    }

    fun setIDCardPros(path: String, url: String) {
        passiveVerifyInfoBean.idCardProsPath = path
        passiveVerifyInfoBean.idCardProsUrl = url
    }

    fun setIDCardCons(path: String, url: String) {
        passiveVerifyInfoBean.idCardConsPath = path
        passiveVerifyInfoBean.idCardConsUrl = url
    }

    fun setIDCardOnHand(path: String, url: String) {
        passiveVerifyInfoBean.desireAuthOtherPath = path
        passiveVerifyInfoBean.desireAuthOtherUrl = url
    }

    fun setStoreHeader(path: String, url: String) {
        passiveVerifyInfoBean.storeHeaderUrl = url
        passiveVerifyInfoBean.storeHeaderPath = path
    }

    fun setStoreInDoor(path: String, url: String) {
        passiveVerifyInfoBean.storeIndoorPath = path
        passiveVerifyInfoBean.storeIndoorUrl = url
    }

    /**
     * True once a status value is present, and does not depend on the other fields.
     */
    fun beImproved(): Boolean {
        return !StringUtils.isNullOrEmpty(passiveVerifyInfoBean.status)
    }

    /**
     * Each of these checks looks only at the local path field, so a photo with a URL but no path
     * still counts as empty.
     */
    fun idCardFontPathEmpty(): Boolean {
        return StringUtils.isNullOrEmpty(passiveVerifyInfoBean.idCardProsPath)
    }

    fun idCardBackPathEmpty(): Boolean {
        return StringUtils.isNullOrEmpty(passiveVerifyInfoBean.idCardConsPath)
    }

    fun idCardOnHandPathEmpty(): Boolean {
        return StringUtils.isNullOrEmpty(passiveVerifyInfoBean.desireAuthOtherPath)
    }

    fun storeHeardEmpty(): Boolean {
        return StringUtils.isNullOrEmpty(passiveVerifyInfoBean.storeHeaderPath)
    }

    fun storeIndoorEmpty(): Boolean {
        return StringUtils.isNullOrEmpty(passiveVerifyInfoBean.storeIndoorPath)
    }

    /**
     * True if either coordinate is missing, so a fix that set only lat still reports location as
     * empty.
     */
    fun locationDataEmpty(): Boolean {
        return StringUtils.isNullOrEmpty(passiveVerifyInfoBean.lat)
                || StringUtils.isNullOrEmpty(passiveVerifyInfoBean.lng)
    }

    /**
     * 省 市 区
     */
    fun setCityData(
        provinceCode: String,
        provinceName: String,
        cityCode: String,
        cityName: String,
        areaCode: String,
        areaName: String
    ) {
        passiveVerifyInfoBean.provinceCode = provinceCode
        passiveVerifyInfoBean.provinceName = provinceName
        passiveVerifyInfoBean.cityCode = cityCode
        passiveVerifyInfoBean.cityName = cityName
        passiveVerifyInfoBean.areaCode = areaCode
        passiveVerifyInfoBean.areaName = areaName
    }

    /**
     * Returned in province, city, area order, the same order setCityData takes them.
     */
    fun getCityDataCode(): Triple<String, String, String> {
        return Triple(
            passiveVerifyInfoBean.provinceCode, passiveVerifyInfoBean.cityCode,
            passiveVerifyInfoBean.areaCode
        )
    }

    /**
     * Joined with no separator, so province "A", city "B" and area "C" give "ABC".
     */
    fun getCityDataName(): String {
        return passiveVerifyInfoBean.provinceName +
                passiveVerifyInfoBean.cityName +
                passiveVerifyInfoBean.areaName
    }

    fun setAddress(value: String) {
        passiveVerifyInfoBean.address = value
    }

    /**
     * Stored as strings exactly as the caller formats them, in lat, lng order.
     */
    fun setLocation(lat: String, lng: String) {
        passiveVerifyInfoBean.lat = lat
        passiveVerifyInfoBean.lng = lng
    }

    /**
     * Returns the live bean itself, so changes made through it are seen by every page that shares
     * this model.
     */
    val infoBean: PassiveVerifyInfo
        get() = passiveVerifyInfoBean
}
