/*
 * Asks the input method service to hide the soft keyboard of the window that holds a given view,
 * and does nothing when the service is unavailable.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class InputMethodUtils {

    /**
     * 收起 view 所在窗口的软键盘
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 sets no HIDE_IMPLICIT_ONLY limit, so the keyboard closes even when the user
            // opened it explicitly.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
