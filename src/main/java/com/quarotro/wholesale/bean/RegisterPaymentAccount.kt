/*
 * Mutable bank-card payee record; every field defaults to an empty string, so it can be built with
 * no arguments.
 */
package com.quarotro.wholesale.bean

data class RegisterPaymentAccount(
    var bankCardFrontPic:String = "",
    var bankCardFrontPicUrl:String = "",
    var bankCardNo:String = "", //银行卡号
    var holder:String = "", //开户人姓名
    var bankName:String = "",
    var merchantId:String = "", //收款商户号
)
