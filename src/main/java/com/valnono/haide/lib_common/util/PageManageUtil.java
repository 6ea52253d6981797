/*
 * Exits the app by finishing every activity held in ActivityContainer, then killing the app's own
 * process.
 */
package com.valnono.haide.lib_common.util;

import android.content.Context;
import android.os.Process;

import com.valnono.haide.lib_common.base.ActivityContainer;

public class PageManageUtil {

    /**
     * 退出应用：关闭页面栈中所有页面，再结束进程
     */
    public static void exitApp(Context context) {
        ActivityContainer.finishAllActivity();
        // Runs after the activities are finished, so their finish calls happen before the process
        // ends.
        Process.killProcess(Process.myPid());
    }
}
