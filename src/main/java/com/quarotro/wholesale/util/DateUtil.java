package com.quarotro.wholesale.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 从给定日期到今天相隔的天数（按日历日计算，时分秒不计）。
     * Only the "yyyy-MM-dd" part at the start of the text is read, so "2020-01-05 18:30:00"
     * counts as 2020-01-05. Text that does not start with a date gives 0.
     */
    public static long betweenDays(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            long start = format.parse(date.substring(0, Math.min(10, date.length()))).getTime();
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // Rounded so that a daylight-saving hour does not lose a day.
            return Math.round((today.getTimeInMillis() - start) / (double) DAY_MILLIS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
