/*
 * Mutable merchant profile holding the address with province, city and area names and codes, the
 * merchant names and id, and three shop photos.
 */
package com.quarotro.wholesale.bean

/**
 * Each photo has a pic field and a matching picUrl field, and every field defaults to an empty
 * string.
 */
data class RegisterPaymentBase(
    var address: String = "",
    var area: String = "",
    var areaCode: String = "",
    var city: String = "", //城市名
    var cityCode: String = "", //城市Code
    var province: String = "",
    var provinceCode: String = "",
    var merchantName: String = "",
    var merchantShortName: String = "",
    var merchantId: String = "",
    var doorPic: String = "",
    var doorPicUrl: String = "",
    var insidePic: String = "",
    var insidePicUrl: String = "",
    var cashierDeskPic: String = "",
    var cashierDeskPicUrl: String = ""
)
