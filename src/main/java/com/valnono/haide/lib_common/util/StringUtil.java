/*
 * Static helpers for text fallback, date pattern conversion and parsing, cent-to-yuan formatting
 * and back, random tokens, digit checks and phone masking. Money values go through BigDecimal with
 * HALF_UP rounding at two decimals, so no binary floating-point error enters the amounts. The
 * formatting helpers turn bad input into a zero string, while parserAmount and the date methods
 * let their exceptions reach the caller.
 */
package com.valnono.haide.lib_common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * 字符串、金额、日期处理
 */
public class StringUtil {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One shared SecureRandom; each character pick is uniform over the 62 entries of RANDOM_CHARS.
     */
    private static final Random RANDOM = new SecureRandom();

    /**
     * 为空时返回默认值
     */
    public static String checkEmpty(String str, String defaultStr) {
        // Whitespace-only text such as " " is not empty, so it is returned unchanged.
        return TextUtils.isEmpty(str) ? defaultStr : str;
    }

    /**
     * 日期字符串换格式，例如 "20200131"（yyyyMMdd）转成 "2020-01-31"（yyyy-MM-dd）
     */
    public static String dateToDate(String date, String fromPattern, String toPattern) throws ParseException {
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.CHINA);
        SimpleDateFormat to = new SimpleDateFormat(toPattern, Locale.CHINA);
        // Both formatters are created on each call, so no SimpleDateFormat instance is shared
        // between threads. Parsing is lenient by default, so "20200132" with yyyyMMdd rolls over
        // to 2020-02-01.
        return to.format(from.parse(date));
    }

    /**
     * 金额分转元，保留两位小数（四舍五入），例如 "12345" 转成 "123.45"。
     * Text that is not a number (empty, "null") shows as "0.00".
     */
    public static String formatAmountFen2Yuan(String fen) {
        try {
            // trim lets surrounding spaces through. Fractional fen are rounded too: "12345.6"
            // gives 123.456, which HALF_UP turns into "123.46". toPlainString keeps the result out
            // of exponent form.
            return new BigDecimal(fen.trim()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
        } catch (NullPointerException | NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * 金额分转元，去掉小数末尾的 0，例如 "3550" 转成 "35.5"，"1200" 转成 "12"。
     * Text that is not a number shows as "0".
     */
    public static String formatAmountFen2YuanRemovalZero(String fen) {
        try {
            BigDecimal yuan = new BigDecimal(fen.trim()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            // A zero result returns "0" before stripTrailingZeros is called. For other values,
            // "1000" becomes 10.00, which strips to 1E+1 and prints as "10" through toPlainString.
            return yuan.signum() == 0 ? "0" : yuan.stripTrailingZeros().toPlainString();
        } catch (NullPointerException | NumberFormatException e) {
            return "0";
        }
    }

    /**
     * 同 formatAmountFen2YuanRemovalZero
     */
    public static String formatAmountFen2YuanNoZero(String fen) {
        return formatAmountFen2YuanRemovalZero(fen);
    }

    /**
     * 金额元转分，例如 "12.5" 转成 1250（第三位小数起四舍五入）
     */
    public static long parserAmount(String yuan) {
        // Null or non-numeric text throws here instead of giving a default. Example: "12.345"
        // times 100 is 1234.5, which HALF_UP rounds to 1235.
        return new BigDecimal(yuan.trim()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * 指定长度的随机字母数字串
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * 是否全为数字（空串不算）
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits such as full-width ones. Signs and
            // decimal points fail, so "-1" and "1.5" both return false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 手机号中间四位打码，例如 "13812345678" 转成 "138****5678"；不是 11 位时原样返回
     */
    public static String mobileSecretFormat(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps indices 0–2 and 7–10 and masks the four in between; the characters are not checked
        // to be digits.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 日期字符串转毫秒时间戳
     */
    public static long stringToLong(String date, String pattern) throws ParseException {
        // Returns epoch milliseconds, reading the date in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
    }
}
