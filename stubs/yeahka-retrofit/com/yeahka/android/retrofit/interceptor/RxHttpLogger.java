// Replacement for the yeahka RxHttpUtils network library: logger for OkHttp's HttpLoggingInterceptor, writing to the Android log.
package com.yeahka.android.retrofit.interceptor;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class RxHttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("RxHttpUtils", message);
    }
}
