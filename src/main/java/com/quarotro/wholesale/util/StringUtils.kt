/*
 * Static helpers that substitute a default when a string is missing, plus a holder-backed
 * singleton instance.
 */
package com.quarotro.wholesale.util

import android.text.TextUtils

class StringUtils private constructor() {

    companion object {
        @JvmStatic
        val instance: StringUtils
            get() = SingleToneHoler.INSTANCE

        @JvmStatic
        fun getNotNullValue(str: String?, defaultStr: String) = if (str.isNullOrBlank()) defaultStr else str

        @JvmStatic
        fun getNotNullValueWithWhippletree(str: String?) = getNotNullValue(str, WHIPPLETREE)

        @JvmStatic
        fun getNotNullValueWithEmpty(str: String?) = getNotNullValue(str, "")

        @JvmStatic
        fun isNullOrEmpty(str: String?) = TextUtils.isEmpty(str)

        private const val WHIPPLETREE = "-"
    }

    private object SingleToneHoler {
        val INSTANCE = StringUtils()
    }
}
