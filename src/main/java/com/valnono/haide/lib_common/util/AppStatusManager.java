package com.valnono.haide.lib_common.util;

/**
 * 应用运行状态。
 * A static field starts over when the system kills the process, so a status still at
 * STATUS_FORCE_KILLED tells a restored page that the app has to start again from its launch page,
 * which sets STATUS_NORMAL.
 */
public class AppStatusManager {

    public static final int STATUS_FORCE_KILLED = 0; // 应用被系统回收
    public static final int STATUS_NORMAL = 1; // 正常启动

    private static final AppStatusManager sInstance = new AppStatusManager();

    private int appStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return sInstance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
