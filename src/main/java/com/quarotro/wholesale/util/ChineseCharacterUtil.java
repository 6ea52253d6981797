/*
 * Converts text to uppercase, toneless pinyin with pinyin4j, one character at a time. A Chinese
 * character contributes its first reading, or only that reading's first letter. Any character with
 * no reading is uppercased and kept.
 */
package com.quarotro.wholesale.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class ChineseCharacterUtil {

    /**
     * 汉字转大写拼音，其他字符中的字母转大写，其余原样保留。
     * 例如 "牛仔a" 全拼为 "NIUZAIA"，首字母为 "NZA"。
     *
     * @param isFull true 全拼，false 只取每个汉字的首字母
     */
    public static String getUpperCase(String chinese, boolean isFull) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        // chinese must not be null, since toCharArray throws for null. An empty string gives an
        // empty result.
        for (char c : chinese.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // After a format error pinyins stays null, so the character falls through to the
                // uppercase branch.
                e.printStackTrace();
            }
            // A character with several readings takes the first one.
            if (pinyins != null && pinyins.length > 0) {
                // In initials mode only the first letter of the reading is kept, so ZAI becomes Z.
                builder.append(isFull ? pinyins[0] : pinyins[0].substring(0, 1));
            } else {
                // Letters become uppercase, while digits and punctuation are unchanged by
                // toUpperCase.
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
