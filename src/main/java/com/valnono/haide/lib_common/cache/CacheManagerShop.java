/*
 * A third object cache, stored under its own name DEFAULT_CACHE_UNIQUE for shop data, that works
 * like CacheManager. Saves run on the thread pool, deleting the key when data is null, and reads
 * run on the caller's thread through a lazily created LeCache. Per-user keys are built from the
 * saved login name rather than the merchantId.
 */
package com.valnono.haide.lib_common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.valnono.haide.lib_common.base.BaseConst;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.ThreadManager;

public class CacheManagerShop {

    public static final String DEFAULT_CACHE_UNIQUE = "yidiantongShop";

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
        // The write is queued, so a getCache issued right afterwards may still return the old
        // value.
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ensureCache(context);
                    if (null == data) {
                        sLeCache.deleteCache(realKey);
                        return;
                    }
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
        return sLeCache.getObject(buildKey(context, key));
    }

    public static void closeDiskCache(Context context) {
        ensureCache(context);
        sLeCache.flush();
    }

    /**
     * Synchronized so that the pool thread and callers share a single LeCache instance.
     */
    private static synchronized void ensureCache(Context context) {
        if (sLeCache == null) {
            sLeCache = new LeCache(context, DEFAULT_CACHE_UNIQUE);
        }
    }

    private static String buildKey(Context context, String key) {
        // Keys are used as given; per-user keys come from buildKeyByUser.
        return key;
    }


    /**
     * 为key加上用户的登录名
     */
    public static String buildKeyByUser(Context context, String baseKey) {
        String userName = SharedPreferencesUtil.getString(context, BaseConst.SHP_KEY_USER_LOGIN_NAME, "");
        // Example: baseKey "goods" with login name "user01" gives "goodsuser01"; an empty saved
        // name leaves "goods".
        return baseKey + userName;
    }
}
