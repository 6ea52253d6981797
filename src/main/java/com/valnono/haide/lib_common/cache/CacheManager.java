/*
 * Object cache for the app, stored in one lazily created LeCache under DEFAULT_CACHE_UNIQUE.
 * Writes run on the ThreadManager pool, while reads run on the caller's thread, so a read issued
 * right after a save may still return the old value. It also stores login details in
 * SharedPreferences and builds per-merchant keys from the saved merchantId.
 */
package com.valnono.haide.lib_common.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valnono.haide.lib_common.base.BaseConst;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.ThreadManager;

public class CacheManager {

    public static final String DEFAULT_CACHE_UNIQUE = "yidiantong";

    private static LeCache sLeCache;

    /**
     * 在线程池中保存缓存, data为null时删除该key的缓存
     */
    public static void saveCache(final Context context, final String key, final Object data) {
        // An empty or null key is ignored without error.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        final String realKey = buildKey(context, key);
        // The write is queued; when it runs relative to a later getCache is not ordered.
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // ensureCache is synchronized, so the pool thread and a caller cannot create
                    // two LeCache instances.
                    ensureCache(context);
                    if (null == data) {
                        sLeCache.deleteCache(realKey);
                        return;
                    }
                    // Non-null data is stored; null data instead deletes the key in the branch
                    // above.
                    sLeCache.put(realKey, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static <T> T getCache(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        ensureCache(context);
        // Returns null for an empty key before the cache is touched.
        return sLeCache.getObject(buildKey(context, key));
    }

    public static void closeDiskCache(Context context) {
        ensureCache(context);
        // Creates the cache if needed, then flushes it.
        sLeCache.flush();
    }

    private static synchronized void ensureCache(Context context) {
        if (sLeCache == null) {
            sLeCache = new LeCache(context, DEFAULT_CACHE_UNIQUE);
        }
    }

    private static String buildKey(Context context, String key) {
        // Keys are used as given; buildKeyByUser is the way to make them user-specific.
        return key;
    }


    /**
     * 保存用户登录相关数据到本地缓存；密码只在勾选了“记住密码”(input_psw)时保存
     */
    public static void saveUserData(Context context, String loginName, String password, String merchantId) {
        Log.e("saveUserData", merchantId);
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_MERCHANTID, merchantId);
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_NAME, loginName);
        // When the remember-password flag is false, an empty string overwrites any previously
        // saved password.
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_PWD,
                SharedPreferencesUtil.getBoolean(context, BaseConst.SHP_KEY_INPUT_PSW) ? password : "");

    }

    /**
     * 为key加上用户的merchantId
     */
    public static String buildKeyByUser(Context context, String baseKey) {
        String merchantId = SharedPreferencesUtil.getString(context, BaseConst.SHP_KEY_USER_MERCHANTID, "");
        // Example: baseKey "orders" with merchantId "123" gives "orders123"; with no saved
        // merchantId the key stays "orders".
        return baseKey + merchantId;
    }
}
