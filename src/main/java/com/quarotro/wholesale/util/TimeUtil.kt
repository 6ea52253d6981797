/*
 * Shared date-time pattern strings with a holder-backed singleton instance. The Y-M-D patterns put
 * the year first, and the D-M-Y patterns put the day first with slashes.
 */
package com.quarotro.wholesale.util

/**
 * 日期时间工具类
 */
class TimeUtil private constructor() {
    companion object {
        @JvmStatic
        val instance: TimeUtil
            get() = SingleToneHoler.INSTANCE

        const val YMD = "yyyy-MM-dd"
        const val YMDHM = "yyyy-MM-dd HH:mm"
        const val YMDHMS = "yyyy-MM-dd HH:mm:ss"
        const val HM = "HH:mm"
        const val HMS = "HH:mm:ss"
        const val DMY = "dd/MM/yyyy"
        const val DMYHM = "dd/MM/yyyy HH:mm"
        const val DMYHMS = "dd/MM/yyyy HH:mm:ss"
        /**
         * hh is the 12-hour clock and a is the AM/PM marker, so 14:05:09 renders as 02:05:09 PM.
         */
        const val DMYHMS_12 = "dd/MM/yyyy hh:mm:ss a"
        const val DMYHM_12 = "dd/MM/yyyy hh:mm a"
    }

    private object SingleToneHoler {
        val INSTANCE = TimeUtil()
    }
}
