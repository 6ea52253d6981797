/*
 * Keeps one shared horizontal progress dialog in a static field to show download progress as a
 * percentage. showHorizontalProgressDialog dismisses any earlier dialog, then creates and shows a
 * fresh one at 0 of 100. setProgress updates that dialog, and cancel dismisses it and clears the
 * field. Both do nothing while no dialog exists, so they are safe to call before a show or after a
 * cancel.
 */
package com.quarotro.wholesale.version.http;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载进度条弹窗（水平进度 0-100）
 */
public class HProgressDialogUtils {

    /**
     * Set only by showHorizontalProgressDialog and cleared by cancel; null means no dialog is on
     * screen.
     */
    private static ProgressDialog sHorizontalProgressDialog;

    private HProgressDialogUtils() {
    }

    /**
     * Shows a horizontal progress dialog at 0. A dialog already showing is dismissed first.
     */
    public static void showHorizontalProgressDialog(Context context, String msg, boolean isShowSize) {
        // Dismiss first, so a second show cannot leave the old dialog on screen with nothing left
        // referencing it.
        cancel();
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setCanceledOnTouchOutside(false);
        // Neither back nor outside touches close the dialog; it stays until cancel or a direct
        // dismiss.
        sHorizontalProgressDialog.setCancelable(false);
        sHorizontalProgressDialog.setIndeterminate(false);
        // Max 100 makes setProgress take a percentage, e.g. 45 fills 45% of the bar.
        sHorizontalProgressDialog.setMax(100);
        sHorizontalProgressDialog.setMessage(msg);
        // Without the size, only the percentage is shown, not "current/max".
        if (!isShowSize) {
            sHorizontalProgressDialog.setProgressNumberFormat("");
        }
        sHorizontalProgressDialog.show();
    }

    public static void setProgress(int progress) {
        if (sHorizontalProgressDialog != null) {
            sHorizontalProgressDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sHorizontalProgressDialog != null) {
            // Dismiss, then null the field, so later setProgress and cancel calls become no-ops.
            sHorizontalProgressDialog.dismiss();
            sHorizontalProgressDialog = null;
        }
    }
}
