// Stand-in for the gprinter Bluetooth printer SDK: the SDK's log helper (Android log).
package com.gprinter.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
