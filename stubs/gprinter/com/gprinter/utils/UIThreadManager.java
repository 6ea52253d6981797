// Stand-in for the gprinter Bluetooth printer SDK: runs work on the main thread.
package com.gprinter.utils;

import android.os.Handler;
import android.os.Looper;

public class UIThreadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void onUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
