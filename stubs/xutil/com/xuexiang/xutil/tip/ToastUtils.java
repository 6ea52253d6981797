// Replacement for the XUtil library: shows a short toast with the application context.
package com.xuexiang.xutil.tip;

import android.widget.Toast;

import com.xuexiang.xutil.XUtilContext;

public class ToastUtils {

    public static void toast(String msg) {
        Toast.makeText(XUtilContext.get(), msg, Toast.LENGTH_SHORT).show();
    }
}
