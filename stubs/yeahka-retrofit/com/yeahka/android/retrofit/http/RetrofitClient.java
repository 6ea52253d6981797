// Replacement for the yeahka RxHttpUtils network library: holds the OkHttp client and Retrofit instance (base URL, headers, common parameters).
package com.yeahka.android.retrofit.http;

import com.yeahka.android.retrofit.interceptor.HeaderInterceptor;
import com.yeahka.android.retrofit.interceptor.RxHttpLogger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static volatile RetrofitClient instance;

    private final Map<String, Object> headers = new LinkedHashMap<>();
    private final Map<String, String> commonParameters = new LinkedHashMap<>();
    private String baseUrl = "http://localhost/";
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        retrofit = null;
    }

    /** Replaces the headers sent with every request. */
    public synchronized void setHeaders(Map<String, Object> map) {
        headers.clear();
        if (map != null) {
            headers.putAll(map);
        }
        okHttpClient = null;
        retrofit = null;
    }

    public synchronized Map<String, Object> getHeaderMaps() {
        return new LinkedHashMap<>(headers);
    }

    public synchronized void putCommonParameters(Map<String, String> map) {
        if (map != null) {
            commonParameters.putAll(map);
        }
        okHttpClient = null;
        retrofit = null;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            final Map<String, String> params = new LinkedHashMap<>(commonParameters);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new RxHttpLogger());
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor(new LinkedHashMap<>(headers)))
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            if (params.isEmpty()) {
                                return chain.proceed(request);
                            }
                            HttpUrl.Builder url = request.url().newBuilder();
                            for (Map.Entry<String, String> e : params.entrySet()) {
                                url.setQueryParameter(e.getKey(), e.getValue());
                            }
                            return chain.proceed(request.newBuilder().url(url.build()).build());
                        }
                    })
                    .addInterceptor(logging)
                    .build();
        }
        return okHttpClient;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
