/*
 * Checks phone numbers and email addresses against precompiled regular expressions, treating null
 * as invalid.
 */
package com.valnono.haide.lib_common.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class ValidationUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean phoneValidate(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean emailValidate(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
