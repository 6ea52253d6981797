/*
 * Static helpers for a centered custom toast, alert dialogs with themed buttons, and several kinds
 * of loading dialog. Two static fields keep the most recent ProgressDialog of each kind. The
 * horizontal bar pairs showProgessBarDialog with closeHorizontalProgressBar: the show method
 * starts a pooled background task that advances the bar, and that task stops once the static field
 * no longer points at the dialog it started with. closeProgressDialog and closeCommonProgressBar
 * close both the DialogUIUtils dialog and the CustomProgressDialog loader in one call.
 */
package com.valnono.haide.lib_common.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dou361.dialogui.DialogUIUtils;
import com.valnono.haide.lib_common.R;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.ThreadManager;

import java.lang.reflect.Field;

public class DialogUtil {
    /**
     * Applied only in showOneBtnDialog, so that dialog can be dismissed by touching outside it.
     */
    private static final boolean IS_CANCELED_ON_TOUCH_OUTSIDE = true;
    /**
     * Set by showProgessBarDialog and cleared by closeHorizontalProgressBar; the background task
     * compares against it to decide whether to keep running.
     */
    private static ProgressDialog horizontalProgressDialog;
    /**
     * Replaced on every getProgressDialog call, so it only ever holds the latest instance.
     */
    private static ProgressDialog progressBarDialog;


    /**
     * 关闭所有加载框
     **/
    public static void closeProgressDialog() {
        closeCommonProgressBar();
    }


    /**
     * Builds a Toast from the toast_layout view and centers it on screen; any failure, such as a
     * missing view, is logged and no toast appears.
     */
    public static void showCenterToast(Context context, String strMessage) {
        try {
            Toast toast = new Toast(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView textViewToast = (TextView) layout.findViewById(R.id.textViewToastText);
            // Only null falls back to the fixed text; an empty string is shown as an empty toast.
            textViewToast.setText(strMessage == null ? "好像出错了" : strMessage);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so back presses and outside touches are ignored and only the button closes
     * it; title, message and button text pass through StringUtil.checkEmpty with defaults.
     */
    public static void showOneBtnMsgDialog(Context context, String title, String msg, String btnOk, DialogInterface.OnClickListener oklistener) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.NormalAlertDialogStyle)
                    .setTitle(StringUtil.checkEmpty(title, "提示"))
                    .setMessage(StringUtil.checkEmpty(msg, ""))
                    .setPositiveButton(StringUtil.checkEmpty(btnOk, "确定"), oklistener)
                    .setCancelable(false)
                    .show();
            // Buttons exist only after show(), which is why the coloring comes after the builder
            // chain.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.them_color));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.them_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates dialog_alert_view and hides the title or message view when its text is empty;
     * drawableSrc must be a drawable resource id.
     */
    public static void showOneBtnDialog(Context context, String title, String msg, String btnOk, int drawableSrc, final DialogInterface.OnClickListener oklistener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog_Styles);
            final View dialog_view = View.inflate(context, R.layout.dialog_alert_view, null);
            RelativeLayout contentLayout = dialog_view.findViewById(R.id.dialog_view_layout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentLayout.setLayoutParams(layoutParams);
            ImageView icon = dialog_view.findViewById(R.id.dialog_icon);
            icon.setImageDrawable(context.getResources().getDrawable(drawableSrc));
            TextView confirm = dialog_view.findViewById(R.id.confirm);
            confirm.setText(btnOk);
            TextView titleTv = dialog_view.findViewById(R.id.title_tv);
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
            }
            TextView messageTv = dialog_view.findViewById(R.id.message_tv);
            if (TextUtils.isEmpty(msg)) {
                messageTv.setVisibility(View.GONE);
            } else {
                messageTv.setVisibility(View.VISIBLE);
                messageTv.setText(msg);
            }
            builder.setView(dialog_view);
            final AlertDialog dialog = builder.create();
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, tapping confirm does nothing, and the dialog can only
                    // be closed by an outside touch or back.
                    if (oklistener != null) {
                        dialog.dismiss();
                        // The listener receives a null dialog and which = 1, so callers cannot
                        // rely on either argument.
                        oklistener.onClick(null, 1);
                    }
                }
            });

            dialog.setCanceledOnTouchOutside(IS_CANCELED_ON_TOUCH_OUTSIDE);
            dialog.show();


        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as showOneBtnMsgDialog plus a negative button; any exception is logged and swallowed.
     */
    public static void showTwoBtnMsgDialog(Context context, String title, String msg, String btnOk, String btnCancel, DialogInterface.OnClickListener oklistener, DialogInterface.OnClickListener cancellistener) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.NormalAlertDialogStyle)
                    .setTitle(StringUtil.checkEmpty(title, "提示"))
                    .setMessage(StringUtil.checkEmpty(msg, ""))
                    .setPositiveButton(StringUtil.checkEmpty(btnOk, "确定"), oklistener)
                    .setNegativeButton(StringUtil.checkEmpty(btnCancel, "取消"), cancellistener)
                    .setCancelable(false)
                    .show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.them_color));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.them_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showTwoBtnMsgDialogs(Context context, String title, String msg, String btnOk, String btnCancel, DialogInterface.OnClickListener oklistener, DialogInterface.OnClickListener cancellistener) {
        // Unlike showTwoBtnMsgDialog, nothing wraps the builder, so exceptions while building or
        // showing reach the caller.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.NormalAlertDialogStyle)
                .setTitle(StringUtil.checkEmpty(title, "提示"))
                .setMessage(StringUtil.checkEmpty(msg, ""))
                .setPositiveButton(StringUtil.checkEmpty(btnOk, "确定"), oklistener)
                .setNegativeButton(StringUtil.checkEmpty(btnCancel, "取消"), cancellistener)
                .setCancelable(false)
                .show();
        // 通过反射取得消息 TextView 并改为黑色文字
        try {
            Class<?> clazz = AlertDialog.class;
            // If either private field is absent, NoSuchFieldException is caught; the message keeps
            // its theme color, but the buttons below are still recolored.
            Field mAlert = clazz.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(alertDialog);
            Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
            mMessage.setAccessible(true);
            TextView mMessageView = (TextView) mMessage.get(mAlertController);
            mMessageView.setTextColor(ContextCompat.getColor(context, R.color.black));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.them_color));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.them_color));
    }

    /**
     * 加载框
     *
     * @param context context
     * @param msg     msg
     * @return ProgressDialog
     */
    public static ProgressDialog getProgressDialog(Context context, String msg) {
        // A null context yields null, so callers must check before showing.
        if (context == null) {
            return null;
        }

        // The dialog is configured but not shown; it closes on back or on an outside touch.
        progressBarDialog = new ProgressDialog(context);
        progressBarDialog.setMessage(StringUtil.checkEmpty(msg, "正在加载，请稍后..."));
        progressBarDialog.setCanceledOnTouchOutside(true);
        progressBarDialog.setCancelable(true);
        return progressBarDialog;
    }

    public static void showCommonProgressBar(final Context context, final String msg) {
        CustomProgressDialog.showLoading(context, msg, false);
    }

    public static void closeCommonProgressBar() {
        // dismssTie runs outside the try, so only a failure in stopLoading is caught and logged.
        DialogUIUtils.dismssTie();
        try {
            CustomProgressDialog.stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeHorizontalProgressBar() {
        // Clearing the field is what ends the background loop at its next check. If the dialog is
        // no longer showing, for example after the task closed it at full progress, the field is
        // left set.
        if (horizontalProgressDialog != null && horizontalProgressDialog.isShowing()) {
            horizontalProgressDialog.dismiss();
            horizontalProgressDialog = null;
        }
    }

    public static void showProgessBarDialog(Context context, String msg) {
        // A second call while the bar is visible is ignored, so only one task drives a visible
        // dialog.
        if (horizontalProgressDialog != null && horizontalProgressDialog.isShowing()) {
            return;
        }
        horizontalProgressDialog = new ProgressDialog(context);
        horizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        horizontalProgressDialog.setMessage(msg);
        horizontalProgressDialog.setCancelable(false);
        // With one step every 100 ms, steps 0 through 300 take about 30 seconds before the task
        // closes the dialog.
        horizontalProgressDialog.setMax(300);
        // Null formats hide the "n/max" and percent labels, leaving only the bar and the message.
        horizontalProgressDialog.setProgressNumberFormat(null);
        horizontalProgressDialog.setProgressPercentFormat(null);
        horizontalProgressDialog.show();
        // A local copy is kept so the task can tell by identity whether its dialog has been closed
        // or replaced.
        final ProgressDialog shownDialog = horizontalProgressDialog;

        ThreadManager.getThreadPollProxy().execute(new Runnable() {

            int progress = 0;

            @Override
            public void run() {
                while (progress <= 300) {
                    // The loop stops once the field is cleared or points at a newer dialog.
                    if (horizontalProgressDialog != shownDialog) {
                        break;
                    }
                    shownDialog.setProgress(progress);
                    // At the last step the task dismisses its own dialog but does not clear the
                    // field; progress then becomes 301 and the loop ends.
                    if (progress == 300) {
                        shownDialog.dismiss();
                    }
                    try {
                        // An interrupt is only logged and the loop continues, so it ends only
                        // through the field check or by reaching 300.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progress++;
                }
            }
        });
    }
}
