/*
 * Passes tag and message to android.util.Log at debug or error level, logging a null message as
 * the text "null".
 */
package com.valnono.haide.lib_common.util.log;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    public static void logD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        logE(tag, msg);
    }
}
