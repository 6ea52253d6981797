/*
 * Converts dp to pixels using the display density; adding 0.5 before truncating rounds, so 10dp at
 * density 1.5 gives 15.
 */
package com.valnono.haide.lib_common.util;

import android.content.Context;

public class TransformDpiUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
