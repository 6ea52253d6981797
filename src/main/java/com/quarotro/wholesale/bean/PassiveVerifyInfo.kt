/*
 * Holds a merchant's real-name verification form as a mutable, serializable value whose fields all
 * default to "", so an unfilled field is blank rather than null. Each uploaded image is kept as a
 * pair: a relative path and a full URL. getFullCityName builds a display string from the region
 * names. initTestData fills identity, contact and image fields with fixed sample values taken from
 * the private getters below. It leaves region codes and names, status and coordinates unchanged.
 */
package com.quarotro.wholesale.bean

import java.io.Serializable

// 被动式商家实名认证信息
data class PassiveVerifyInfo(
    var idCardNo: String = "",       // 身份证号
    var name: String = "", // 真实姓名
    var phone: String = "",          // 手机号
    var address: String = "",      // 地址
    var email: String = "",        // 邮箱
    var idCardConsPath: String = "",      // 国徽
    var idCardConsUrl: String = "",
    var idCardProsPath: String = "",
    var idCardProsUrl: String = "",
    var idCardStart: String = "",   //  实名认证-身份证效期开始
    var idCardEnd: String = "",    //  实名认证-身份证效期结束
    var bankCardNo: String = "",     //  实名认证-银行卡号
    var provinceCode: String = "",   //  地址 省编号
    var provinceName: String = "",   //  地址 省名称
    var cityCode: String = "",          //  地址 市编号
    var cityName: String = "",        // 地址 市名称
    var areaCode: String = "",          //  地址 区编号
    var areaName: String = "",      //  地址 区名称
    var storeHeaderPath: String = "",    //   商家门头照

    var storeHeaderUrl: String = "",
    var storeIndoorPath: String = "",    //   商家店内照
    var storeIndoorUrl: String = "",
    var desireAuthOtherPath: String = "",
    var desireAuthOtherUrl: String = "",
    var status: String = "",
    var lat: String = "",
    var lng: String = ""

) : Serializable {

    /**
     * Joins the three names with no separator, so "A", "B" and "" give "AB"; blank parts drop out,
     * and if all three are blank the result is "".
     */
    fun getFullCityName(): String {
        return "$provinceName$cityName$areaName"
    }


    /**
     * Changes this instance in place. Each image path is set together with its matching URL, so
     * both halves of every pair come from the same sample.
     */
    fun initTestData() {
        desireAuthOtherPath = getTestDesireAuthOtherPath()
        desireAuthOtherUrl = getTestDesireAuthOtherUrl()
        idCardProsPath = getTestProsPath()
        idCardProsUrl = getTestProsUrl()
        idCardConsUrl = getTestConsUrl()
        idCardConsPath = getTestConsPath()
        storeIndoorUrl = getTestStoreIndoorUrl()
        storeIndoorPath = getTestStoreIndoorPath()
        storeHeaderPath = getTestStorePath()
        storeHeaderUrl = getTestStoreUrl()
        name = "张三"
        idCardNo = "110101200001010000"
        // Validity dates are plain yyyy-MM-dd strings; nothing in this class parses or checks
        // them.
        idCardEnd = "2034-01-01"
        idCardStart = "2024-01-01"
        address = "腾讯科技大厦"
        bankCardNo = "6200000000000000000"
        phone = "13800138000"
        email = "tester@mail.example"

    }

    /**
     * Each private getter returns one constant and is called only from initTestData. Path getters
     * give root-relative .jpg paths and URL getters give absolute https URLs.
     */
    private fun getTestConsPath(): String {
        return "/serviceprovider/43f0fc6a-de48-443e-a223-8a3222f0cdad.jpg"
    }

    private fun getTestConsUrl(): String {
        return "https://images.vendor.example/images/990fd9320a8849d8b7675d8518502f6d.jpg"
    }

    private fun getTestDesireAuthOtherPath(): String {
        return "/serviceprovider/394f65e7-98a2-4af3-8a56-27935cd72072.jpg"
    }

    private fun getTestDesireAuthOtherUrl(): String {
        return "https://images.vendor.example/images/6efd7355497845cdbf28678bb37ce167.jpg"
    }

    private fun getTestProsPath(): String {
        return "/serviceprovider/4cd73bec-4542-42cb-be58-20cd15e41066.jpg"
    }

    private fun getTestProsUrl(): String {
        return "https://images.vendor.example/images/2ccaf25997174d38add6b20688606cf2.jpg"
    }

    private fun getTestStoreIndoorPath(): String {
        return "/serviceprovider/baf3e9e7-0b58-479b-a1e8-879c7aa9054b.jpg"
    }

    private fun getTestStoreIndoorUrl(): String {
        return "https://images.vendor.example/images/0882d71b60434c958dbc1338cd1c3dd9.jpg"
    }

    private fun getTestStorePath(): String {
        return "/serviceprovider/208651ad-e087-44d5-ad09-7c83b3271fc1.jpg"
    }

    private fun getTestStoreUrl(): String {
        return "https://images.vendor.example/images/12be4663b90c4f98a0c39bf5276ffecc.jpg"
    }

}
