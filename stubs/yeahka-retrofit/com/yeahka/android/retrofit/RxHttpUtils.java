// Replacement for the yeahka RxHttpUtils network library: entry point that builds the app's Retrofit API services on Retrofit 2 + OkHttp 3 + RxJava 2.
package com.yeahka.android.retrofit;

import android.app.Application;
import android.content.Context;

import com.yeahka.android.retrofit.config.RxHttpConfig;
import com.yeahka.android.retrofit.http.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class RxHttpUtils {

    private static volatile RxHttpUtils instance;
    private static Context context;
    private static final Map<Class<?>, Object> apiServices = new HashMap<>();

    public static RxHttpUtils getInstance() {
        if (instance == null) {
            synchronized (RxHttpUtils.class) {
                if (instance == null) {
                    instance = new RxHttpUtils();
                }
            }
        }
        return instance;
    }

    public RxHttpUtils init(Application app) {
        context = app;
        return this;
    }

    public static Context getContext() {
        return context;
    }

    public RxHttpConfig config() {
        return RxHttpConfig.getInstance();
    }

    /** The API service of the given interface, built once on the current Retrofit client. */
    @SuppressWarnings("unchecked")
    public static <K> K createApi(Class<K> cls) {
        synchronized (apiServices) {
            Object api = apiServices.get(cls);
            if (api == null) {
                api = RetrofitClient.getInstance().getRetrofit().create(cls);
                apiServices.put(cls, api);
            }
            return (K) api;
        }
    }

    /** Drops every built API service, so the next createApi uses the current headers and parameters. */
    public static void resetAllApiServices() {
        synchronized (apiServices) {
            apiServices.clear();
        }
    }

    /** Parameters sent with every request (as query parameters) of the given API from now on. */
    public static void setCommonParameter(Map<String, String> parameters, Class<?> cls) {
        RetrofitClient.getInstance().putCommonParameters(parameters);
        synchronized (apiServices) {
            apiServices.remove(cls);
        }
    }
}
