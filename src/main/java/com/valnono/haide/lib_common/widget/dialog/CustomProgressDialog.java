/*
 * Keeps one loading dialog at a time through a static reference. showLoading first closes any
 * current dialog via stopLoading, then builds a fresh one in code, with a spinner and an optional
 * message. stopLoading dismisses the dialog if it is showing and clears the reference.
 */
package com.valnono.haide.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnono.haide.lib_common.R;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * 加载框：深色圆角方块，转圈加提示文字。同一时间只有一个，新的会替换旧的。
 */
public class CustomProgressDialog extends Dialog {

    /**
     * The dialog that showLoading last opened, or null after stopLoading.
     */
    private static CustomProgressDialog sLoadingDialog;

    private CustomProgressDialog(Context context, String msg) {
        super(context, R.style.NewCustomProgressDialog);
        int padding = TransformDpiUtils.dip2px(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(TransformDpiUtils.dip2px(context, 110));
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC makes the black about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(TransformDpiUtils.dip2px(context, 8));
        content.setBackground(background);

        content.addView(new ProgressBar(context));
        // A null or empty message gives a box with only the spinner.
        if (!TextUtils.isEmpty(msg)) {
            TextView message = new TextView(context);
            message.setText(msg);
            message.setTextColor(Color.WHITE);
            message.setPadding(0, TransformDpiUtils.dip2px(context, 10), 0, 0);
            content.addView(message);
        }
        setContentView(content);
    }

    /**
     * 显示加载框
     *
     * @param cancelable 返回键能否关闭
     */
    public static void showLoading(Context context, String msg, boolean cancelable) {
        stopLoading();
        sLoadingDialog = new CustomProgressDialog(context, msg);
        sLoadingDialog.setCancelable(cancelable);
        // Touches outside never close it, even when cancelable lets the back key do so.
        sLoadingDialog.setCanceledOnTouchOutside(false);
        sLoadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public static void stopLoading() {
        if (sLoadingDialog != null) {
            if (sLoadingDialog.isShowing()) {
                sLoadingDialog.dismiss();
            }
            // The reference is cleared even when the dialog was already closed, e.g. cancelled by
            // back, so the next showLoading starts clean.
            sLoadingDialog = null;
        }
    }
}
