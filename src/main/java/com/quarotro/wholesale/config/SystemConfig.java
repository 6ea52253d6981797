/*
 * Holds the login constants of the two trial accounts and reads the app's own version name from
 * the package manager.
 */
package com.quarotro.wholesale.config;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统配置
 */
public class SystemConfig {

    /**
     * 试用账号：店长
     */
    public static final String LOGIN_NAME = "13900000001";
    /**
     * 试用账号：收银员
     */
    public static final String LOGIN_NAME_STOREER = "13900000002";
    /**
     * 试用账号密码（两个试用账号相同）
     */
    public static final String LOGIN_PSW = "888888";

    /**
     * 应用版本名，读取失败时为 ""
     */
    public static String getVersionName(Context context) {
        // Looks up this app's own package with flags 0; the lookup declares a checked
        // NameNotFoundException.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The trace is printed and an empty string is returned instead of propagating the
            // exception.
            e.printStackTrace();
            return "";
        }
    }
}
