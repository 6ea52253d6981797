// Replacement for the yeahka RxHttpUtils network library: shows a short toast with the application context given to RxHttpUtils.init.
package com.yeahka.android.retrofit.utils;

import android.content.Context;
import android.widget.Toast;

import com.yeahka.android.retrofit.RxHttpUtils;

public class ToastUtils {

    public static void showToast(String msg) {
        Context context = RxHttpUtils.getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
