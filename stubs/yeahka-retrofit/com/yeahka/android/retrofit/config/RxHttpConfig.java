// Replacement for the yeahka RxHttpUtils network library: the global configuration (base URL, headers) handed to its Retrofit client.
package com.yeahka.android.retrofit.config;

import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.http.RetrofitClient;

import java.util.Map;

public class RxHttpConfig {

    private static final RxHttpConfig INSTANCE = new RxHttpConfig();

    public static RxHttpConfig getInstance() {
        return INSTANCE;
    }

    public RxHttpConfig setBaseUrl(String baseUrl) {
        RetrofitClient.getInstance().setBaseUrl(baseUrl);
        RxHttpUtils.resetAllApiServices();
        return this;
    }

    public RxHttpConfig setHeaders(Map<String, Object> headers) {
        RetrofitClient.getInstance().setHeaders(headers);
        RxHttpUtils.resetAllApiServices();
        return this;
    }
}
