/*
 * InputFilter that removes CJK unified ideographs in the range U+4E00 to U+9FA5 from each piece of
 * inserted text and leaves other characters as typed.
 */
package com.quarotro.wholesale.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 输入过滤：去掉输入中的汉字
 */
public class ChineseCharactersFilter implements InputFilter {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end);
        if (!CHINESE.matcher(input).find()) {
            // null keeps the input as it is.
            return null;
        }
        // Returning a plain String drops any spans the inserted text carried.
        return CHINESE.matcher(input).replaceAll("");
    }
}
