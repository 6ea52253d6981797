/*
 * Input filter that strips space characters from typed or pasted text and keeps everything else,
 * e.g. "a b" becomes "ab"; tabs and other whitespace pass.
 */
package com.quarotro.wholesale.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：不允许输入空格
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (!input.contains(" ")) {
            // 保持原输入
            return null;
        }
        return input.replace(" ", "");
    }
}
