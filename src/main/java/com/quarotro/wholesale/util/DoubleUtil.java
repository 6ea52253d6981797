/*
 * Arithmetic on doubles done through BigDecimal.valueOf, which starts from each value's shortest
 * decimal string. For example, sub(0.3, 0.1) gives 0.2, whereas direct double subtraction gives
 * 0.19999999999999998.
 */
package com.quarotro.wholesale.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的浮点运算（BigDecimal），避免 double 直接运算的误差
 */
public class DoubleUtil {

    /**
     * 除法默认保留的小数位数
     */
    private static final int DEF_DIV_SCALE = 10;

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 除法，保留 10 位小数（四舍五入）
     */
    public static double div(double v1, double v2) {
        // A v2 of 0 throws ArithmeticException. The quotient is cut to 10 places, so div(1, 3) is
        // 0.3333333333.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入到 scale 位小数，例如 round(2.345, 2) 为 2.35
     */
    public static double round(double v, int scale) {
        // HALF_UP is applied to the decimal form, so 2.345 gives 2.35. Math.round(2.345 * 100) /
        // 100.0 would give 2.34, because the binary product is 234.49999999999997.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 两数相乘后四舍五入取整，例如 85.5 x 100 为 8550
     */
    public static double roundTodouble(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(0, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 字符串转 double，空或不是数字时为 0
     */
    public static double parseDouble(String value) {
        try {
            // Text such as "NaN" or a number with surrounding spaces is accepted by
            // Double.parseDouble and is not turned into 0.
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
