/*
 * Holds one process-wide Retrofit for the service API. The private constructor builds an OkHttp
 * client with 30-second timeouts, an SSL socket factory from SSLUtils and body-level logging, and
 * points it at the production host. The OkHttp builder is kept so that addToken can swap in a
 * header interceptor and rebuild Retrofit. ApiService then creates the service from whichever
 * Retrofit is current, so services created before addToken keep using the old client.
 */
package com.quarotro.wholesale.http;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.yeahka.android.retrofit.http.SSLUtils;
import com.yeahka.android.retrofit.interceptor.HeaderInterceptor;
import com.yeahka.android.retrofit.interceptor.RxHttpLogger;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    public static RetrofitManager retrofitManager;
    public static Context mContext;
    private Retrofit mRetrofit;
    private String mToken = "";
    private OkHttpClient.Builder okHttpBuilder;

    private RetrofitManager() {
    //初始化
        okHttpBuilder = new OkHttpClient.Builder();

        okHttpBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);

        SSLUtils.SSLParams sslParams = SSLUtils.getSslSocketFactory();
        okHttpBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        //OkHttp进行添加拦截器loggingInterceptor
        RxHttpLogger logger = new RxHttpLogger();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        // BODY level logs the headers and the full bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(loggingInterceptor);

        OkHttpClient okBuilder = okHttpBuilder.build();
        mRetrofit = new Retrofit.Builder()
                .client(okBuilder)
                .baseUrl(ServerHost.WEB_HOST.getHost())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static void init(Application context) {
        mContext = context;
    }

    //单例模式
    public static RetrofitManager getInstance() {
        // Builds the single instance lazily on the first call, and checks again inside the class
        // lock so that two threads racing here create only one.
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    //获取对应的Service
    public WholeSaleServiceApi ApiService() {
        // Each call creates a new service proxy from the Retrofit that is current at that moment.
        return mRetrofit.create(WholeSaleServiceApi.class);
    }

    /**
     * 添加token标记
     *
     * @param token
     */
    public void addToken(String token) {
        mToken = token;
        // A null or empty token is still stored, but the client and its headers stay unchanged.
        if (!TextUtils.isEmpty(token)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Content-Type", "application/json");
            params.put("Accept", "application/json");
            params.put("token", mToken);
            // Walks backwards so that a removal does not shift the indexes still to be visited.
            // This drops any header interceptor left by an earlier call, so repeated calls keep
            // just one.
            for (int i = okHttpBuilder.interceptors().size() - 1; i >= 0; i--) {
                if (okHttpBuilder.interceptors().get(i) instanceof HeaderInterceptor) {
                    okHttpBuilder.interceptors().remove(i);
                }
            }
            okHttpBuilder.addInterceptor(new HeaderInterceptor(params));

            // Rebuilds the client and Retrofit so that the new header interceptor applies to
            // services created after this call.
            OkHttpClient okBuilder = okHttpBuilder.build();
            mRetrofit = new Retrofit.Builder()
                    .client(okBuilder)
                    .baseUrl(ServerHost.WEB_HOST.getHost())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }
}
