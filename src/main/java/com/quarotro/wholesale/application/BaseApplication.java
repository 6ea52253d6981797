/*
 * Starts the app process: onCreate keeps a static instance, configures the shared HTTP client with
 * a base URL and fixed headers, and pre-initialises Umeng. Full Umeng statistics and push setup
 * runs at once when the agreement flag is already stored. Otherwise it waits for an init-third
 * event on the event bus, and the application stops listening when that event arrives. A
 * successful push registration stores the device token in shared preferences.
 */
package com.quarotro.wholesale.application;

import android.app.Application;
import android.text.TextUtils;

import com.quarotro.wholesale.event.EventAction;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.ServerHost;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.valnono.haide.lib_common.base.BaseConst;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.log.LogUtils;
import com.yeahka.android.retrofit.RxHttpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * 应用入口：网络请求、友盟统计和推送的初始化
 */
public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";

    /** 友盟 appkey、渠道和推送密钥 */
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_CHANNEL = "umeng";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Assigned first thing in onCreate, so getInstance returns null only if it is called before
     * the application object has been created.
     */
    private static BaseApplication instance;

    /**
     * Set true by the login presenters once a sign-in has succeeded in this process.
     */
    private boolean userLogin = false;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initRxHttpUtils();
        // Until the user has agreed to the agreement (red_agent), Umeng only pre-initialises and
        // collects nothing. UserLoginFragment posts init_third when the user agrees.
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        // The stored agreement flag picks the path: with it, initialise now; without it, listen
        // for the event. The listener is registered only in the else branch.
        if (SharedPreferencesUtil.getBoolean(this, BaseConst.SHP_KEY_RED_AGENT)) {
            initThird();
        } else {
            EventBusUtil.register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        // A null event, an empty action or any other action is ignored, and the subscription stays
        // in place.
        if (event != null && !TextUtils.isEmpty(event.getAction()) && event.getAction().equals(EventAction.ACTION_INIT_THIRD)) {
            // Unregistering before initThird means a repeated init-third event is not delivered to
            // this object again.
            EventBusUtil.unregister(this);
            initThird();
        }
    }

    //初始化RxHttpUtils工具服务器地址
    private void initRxHttpUtils() {
        // These headers are built once at startup and handed to the HTTP client configuration
        // together with the base URL.
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("User-Agent", "harden");
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        headers.put("Connection", "keep-alive");
        headers.put("Accept", "*/*");
        headers.put("Cookie", "add cookies here");

        // Runs in onCreate ahead of the Umeng setup, so the client is configured before any
        // activity of the process is created and can issue a request.
        RxHttpUtils.getInstance()
                .init(this)
                .config()
                .setBaseUrl(ServerHost.WEB_HOST.getHost())
                .setHeaders(headers);
    }

    /**
     * 初始化第三方：友盟统计和推送，推送注册成功后保存设备token
     */
    private void initThird() {
        // Full initialisation with the same key and channel as the pre-init, plus the push secret,
        // for a phone device type.
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Overwrites any token saved earlier under the same key.
                SharedPreferencesUtil.putString(BaseApplication.this, BaseConst.SHP_KEY_UMM_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failed registration is only logged; no token is written, so any previously
                // saved token stays as it was.
                LogUtils.logD(TAG, "推送注册失败：" + s + " " + s1);
            }
        });
    }

    public void setUserLogin(boolean userLogin) {
        this.userLogin = userLogin;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // 写入磁盘缓存的日志
        CacheManager.closeDiskCache(this);
    }
}
