/*
 * Static helpers over one private SharedPreferences file. Typed put and get methods write through
 * apply, and the saved-account list is stored as Gson JSON. buildKey makes a separate key for each
 * merchant by appending the stored merchant id.
 */
package com.valnono.haide.lib_common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnono.haide.lib_common.base.BaseConst;
import com.valnono.haide.lib_common.bean.UserAccout;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地配置存储，所有值都在 BaseConst.SHP_ROOT_USER_INFO 这一个文件里
 */
public class SharedPreferencesUtil {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(BaseConst.SHP_ROOT_USER_INFO, Context.MODE_PRIVATE);
    }

    /**
     * 为key加上当前登录用户的merchantId，不同店铺的数据分开保存
     */
    public static String buildKey(Context context, String key) {
        // For example, the key "cart" with merchant id "12" becomes "cart12"; if no id is saved,
        // the key is returned unchanged.
        return key + getString(context, BaseConst.SHP_KEY_USER_MERCHANTID, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value but no write result is reported.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回 ""
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    /**
     * 保存账号列表（JSON）
     */
    public static void setDataList(Context context, String key, List<UserAccout> dataList) {
        // A new Gson serializes the list to a JSON array stored under key.
        putString(context, key, new Gson().toJson(dataList));
    }

    /**
     * 读取账号列表；没有保存过时返回空列表
     */
    public static List<UserAccout> getDataList(Context context, String key) {
        String json = getString(context, key);
        // getString returns "" when nothing is saved, so a key that was never written yields an
        // empty, changeable list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the full List<UserAccout> type, so Gson builds
        // UserAccout objects rather than generic maps; malformed JSON throws a Gson exception.
        return new Gson().fromJson(json, new TypeToken<List<UserAccout>>() {
        }.getType());
    }
}
