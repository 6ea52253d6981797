package com.quarotro.wholesale.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarotro.wholesale.application.BaseApplication;
import com.valnono.haide.lib_common.base.BaseConst;

/**
 * 本地配置（打印机设置等）。
 * Uses the same preferences file as com.valnono.haide.lib_common.util.SharedPreferencesUtil, so a
 * value written through either class can be read through the other.
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil sInstance;

    private final SharedPreferences mSharedPreferences;

    private SharedPreferencesUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(BaseConst.SHP_ROOT_USER_INFO, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreferencesUtil(BaseApplication.getInstance());
        }
        return sInstance;
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    public SharedPreferences.Editor edit() {
        return mSharedPreferences.edit();
    }
}
