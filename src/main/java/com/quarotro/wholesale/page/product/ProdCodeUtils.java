/*
 * Builds product and barcode strings from the current clock time, strips letters from codes, takes
 * a name's initial letter and draws four-digit random numbers; nothing here checks uniqueness.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.util.ChineseCharacterUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 商品编码、条码生成
 */
public class ProdCodeUtils {

    private static final Random RANDOM = new Random();

    /**
     * 主条码前缀：当前时间 yyMMddHHmmss，纯数字
     */
    public static String creatProdCode() {
        // Twelve digits at one-second resolution, so two calls within the same second return the
        // same code; a new formatter per call means none is shared between threads.
        return new SimpleDateFormat("yyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * 商品编码：首字母（可为空）加当前时间 MMddHHmmss，例如 "Y0612153045"
     */
    public static String creatBarCode(String head) {
        return (head == null ? "" : head) + new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * 名称第一个字的大写首字母，汉字取拼音首字母
     */
    public static String getFirstLetter(String name) {
        return ChineseCharacterUtil.getUpperCase(name, false);
    }

    /**
     * 去掉字母，只留下其他字符，例如 "AB1234" 得到 "1234"
     */
    public static String filterAlphabet(String code) {
        if (code == null) {
            return "";
        }
        return code.replaceAll("[a-zA-Z]", "");
    }

    /**
     * 4 位随机数字，用作 sku 条码前缀
     */
    public static String randomCode() {
        // nextInt(9000) yields 0..8999, so the result runs from 1000 to 9999 and is always four
        // digits.
        return String.valueOf(1000 + RANDOM.nextInt(9000));
    }
}
