/*
 * Holds a legal person's ID-card details, card pictures and merchant id as mutable strings; every
 * field defaults to empty, so a no-argument instance can be built.
 */
package com.quarotro.wholesale.bean

data class RegisterPaymentLegalPerson(
        var idCardEnd: String = "",
        var idCardNo: String = "",
        var idCardStart: String = "",
        var idcardBackPic: String = "",
        var idcardBackPicUrl: String = "",
        var idcardFrontPic: String = "",
        var idcardFrontPicUrl: String = "",
        var legalName: String = "",
        var merchantId: String = ""
)
