/*
 * Groups the legal person, account and base info forms of a payment registration, each defaulting
 * to a new instance. formatDate rewrites the ID card dates in place.
 */
package com.quarotro.wholesale.bean

import com.valnono.haide.lib_common.util.StringUtil

data class RegisterPayment(
    var legalPersonForm: RegisterPaymentLegalPerson = RegisterPaymentLegalPerson(),
    var accountInfoForm: RegisterPaymentAccount = RegisterPaymentAccount(),
    var baseInfoForm: RegisterPaymentBase = RegisterPaymentBase()
) {

    /**
     * 格式化身份证日期
     */
    fun formatDate() {

        legalPersonForm.idCardStart = StringUtil.dateToDate(
            legalPersonForm.idCardStart,
            "yyyyMMdd",
            "yyyy-MM-dd"
        )

        // An end date containing 长期 becomes the fixed 9999-01-01 without parsing. Any other end
        // date, like the start date, goes through StringUtil.dateToDate from yyyyMMdd to
        // yyyy-MM-dd.
        if (legalPersonForm.idCardEnd.contains("长期")) {
            legalPersonForm.idCardEnd = "9999-01-01"
        } else {
            legalPersonForm.idCardEnd = StringUtil.dateToDate(
                legalPersonForm.idCardEnd,
                "yyyyMMdd",
                "yyyy-MM-dd"
            )
        }
    }
}
