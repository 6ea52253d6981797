/*
 * Pairs each server entry with a production value and a test value. getHost always returns the
 * production value, while getServerUrl prefers a saved SERVER_URL preference.
 */
package com.quarotro.wholesale.http;

import com.quarotro.wholesale.application.BaseApplication;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

/*
 * Description:服务器地址枚举类,请求接口地址对应
 */
public enum ServerHost {
    WEB_HOST("http://retail.wholesale.example", "http://192.168.0.156:9081"),//外网正式
    MAIN_HOST("ypapp", "ypapptest");//站点token


    String pro;
    String test;

    ServerHost(String pro, String test) {
        this.pro = pro;
        this.test = test;
    }

    /**
     * 返回地址,用于静态接口
     *
     * @return
     */
    public String getHost() {
        return pro;
    }

    /**
     * 设置及返回服务器地址
     *
     * @return
     */
    public String getServerUrl() {
        // The test value is the lookup default, so when no preference is saved, or the saved one
        // is empty, the test value is returned.
        if (!SharedPreferencesUtil.getString(BaseApplication.getInstance(), "SERVER_URL", test).isEmpty()) {
            return SharedPreferencesUtil.getString(BaseApplication.getInstance(), "SERVER_URL", test);
        } else {
            return test;
        }
    }
}
