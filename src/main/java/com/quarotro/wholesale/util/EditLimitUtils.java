package com.quarotro.wholesale.util;

import android.text.Editable;

import java.util.regex.Pattern;

/**
 * 输入框数字格式限制（在 TextWatcher 中调用，直接修改输入框内容）
 */
public class EditLimitUtils {

    /**
     * "0" 后面紧跟数字，例如 "05"、"007"
     */
    private static final Pattern LEADING_ZERO = Pattern.compile("^0\\d.*");

    /**
     * 是否以多余的 0 开头（"0" 后面紧跟数字），这时应删除开头的 0
     */
    public static boolean isNumber(CharSequence text) {
        return text != null && LEADING_ZERO.matcher(text).matches();
    }

    /**
     * 去掉开头多余的 0：输入框内容以 "0" 开头且后面还是数字时删除这个 0 并返回 false，
     * 内容无需修改时返回 true。
     * The deletion fires the TextWatcher again with the shortened text.
     *
     * @param editable 输入框内容
     * @param text     本次变化后的文字
     */
    public static boolean nonzero(Editable editable, CharSequence text) {
        if (isNumber(text)) {
            editable.delete(0, 1);
            return false;
        }
        return true;
    }

    /**
     * 小数点后最多保留两位，多出的输入被删除
     */
    public static void twoDecimalPlaces(Editable editable) {
        String text = editable.toString();
        int index = text.indexOf(".");
        if (index >= 0 && text.length() - index - 1 > 2) {
            editable.delete(index + 3, text.length());
        }
    }
}
