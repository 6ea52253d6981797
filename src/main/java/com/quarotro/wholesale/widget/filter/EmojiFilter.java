/*
 * Input filter that removes emoji code points from inserted text and keeps all other characters.
 * filter walks the inserted range by code point, so a surrogate pair is tested as one character,
 * and returns null when nothing was removed so the input is accepted as typed.
 */
package com.quarotro.wholesale.widget.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：不允许输入表情符号
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        boolean hasEmoji = false;
        int i = start;
        while (i < end) {
            // codePointAt joins a valid surrogate pair into one value above 0xFFFF; a lone
            // surrogate comes back as itself.
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                hasEmoji = true;
            } else {
                builder.appendCodePoint(codePoint);
            }
            i += count;
        }
        // 没有表情时保持原输入
        return hasEmoji ? builder.toString() : null;
    }

    /**
     * 表情、符号和变体选择符所在的码段
     */
    private static boolean isEmoji(int codePoint) {
        // A lone surrogate has the SURROGATE type, so halves of a broken pair are removed too.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D
                || codePoint == 0x20E3
                || Character.getType(codePoint) == Character.SURROGATE;
    }
}
