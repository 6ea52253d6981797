/*
 * Caches the display width in pixels in a static field when init is called, so later reads need no
 * Context.
 */
package com.lorretec.pagemenulayoutandroidx;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸。init 之后才能读取宽度，之前为 0。
 */
public class ScreenUtil {

    private static int sScreenWidth;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        sScreenWidth = metrics.widthPixels;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        return sScreenWidth;
    }
}
