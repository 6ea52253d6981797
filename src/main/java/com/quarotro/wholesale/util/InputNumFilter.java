package com.quarotro.wholesale.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入过滤：小数点后最多 decimalDigits 位，只能有一个小数点
 */
public class InputNumFilter implements InputFilter {

    private final int decimalDigits;

    public InputNumFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after this edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int index = result.indexOf(".");
        if (index < 0) {
            return null;
        }
        if (result.indexOf(".", index + 1) >= 0 || result.length() - index - 1 > decimalDigits) {
            // "" rejects the edit and keeps the old text.
            return "";
        }
        return null;
    }
}
