/*
 * Provides app update helpers built on two libraries. showUpdateDialod shows a plain AlertDialog,
 * and on confirm, download fetches the APK with XUpdate, shows progress in a horizontal progress
 * dialog and hands the file to XUpdate's install listener. The other factories return dialogs, a
 * downloading dialog, UI data and a notification builder for the versionchecklib flow. clean
 * destroys the shared static builder when one is set, and forceUpdate ends the app entirely.
 */
package com.quarotro.wholesale.version;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.version.http.HProgressDialogUtils;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.app.PathUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;

/**
 * 版本更新工具
 */
public class VersionUpdateUtils {

    /**
     * Static, so it outlives any single activity; clean() releases it.
     */
    public static DownloadBuilder builder;

    private static void download(final Activity activity, String dowUrl, final int versionNum) {
        // The application context, not the activity, is what the install call at completion
        // receives.
        final Context mContext = activity.getApplicationContext();
        // Builds a fresh XUpdate instance per download. APKs go to the app's external cache
        // directory, the prompt is 70% of the screen width, and background update is allowed.
        XUpdate.newBuild(activity)
                .apkCacheDir(PathUtils.getAppExtCachePath())
                .promptWidthRatio(0.7F)
                .supportBackgroundUpdate(true)
                .build()
                .download(dowUrl, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(activity, "下载进度", false);
                    }
                    @Override
                    public void onProgress(float progress, long total) {
                        // Progress arrives as a fraction. For example, 0.456 becomes
                        // Math.round(45.6) = 46 percent.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        // The progress dialog is closed on completion and on error alike.
                        HProgressDialogUtils.cancel();
                        ToastUtils.toast("apk下载完毕，文件路径：" + file.getPath());
                        // update_force is set to -1 in shared preferences only when the install
                        // listener returns true.
                        if (_XUpdate.getOnInstallListener().onInstallApk(mContext, file, new DownloadEntity())) {
                            SharedPreferencesUtil.putInt(activity, "update_force",-1);
                        }
                        return false;
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        HProgressDialogUtils.cancel();
                    }
                });
    }

    /**
     * 显示更新 dialog
     */
    public static void showUpdateDialod(Activity activity, int version, Boolean isForceUpdate, String dowUrl, String updatecontent) {
        // A null activity makes the call a no-op.
        if (activity == null){
            return;
        }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle("发现新版本" + version);
            builder.setMessage(updatecontent);
            builder.setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Confirm starts the download before dismissing the dialog, while Ignore only
            // dismisses it.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    VersionUpdateUtils.download(activity, dowUrl, version);
                    dialog.dismiss();
                }
            });
            builder.create().show();
    }

    /***
     * 销毁
     */
    public static void clean() {
        // The null check lets clean be called whether or not a builder was ever set.
        if (builder != null) {
            builder.destory();
        }
    }

    public static UIData crateUIData(Activity activity, String dowUrl, String updatecontent) {
        // The title is fixed; the download URL and text come from the caller.
        UIData uiData = UIData.create();
        uiData.setTitle("有新版本啦！");
        uiData.setDownloadUrl(dowUrl);
        uiData.setContent(updatecontent);
        return uiData;
    }

    /**
     * 模拟正常弹窗，带取消按钮
     */
    public static CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            // The layout must contain tv_msg, or findViewById returns null and setText throws.
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            // Touches outside do not close this dialog.
            baseDialog.setCanceledOnTouchOutside(false);
            baseDialog.setOnDismissListener(dialog -> {
            });
            return baseDialog;
        };
    }

    /**
     * 模拟强制更新弹窗
     *
     * @param onClickListener 监听器
     */
    public static CustomVersionDialogListener createCustomDialogThree(final View.OnClickListener onClickListener) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_three_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            ImageView imageView = baseDialog.findViewById(R.id.iv_close);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Only the cancel button gets the caller's listener, and touching outside closes this
            // dialog.
            Button button = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            button.setOnClickListener(onClickListener);
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }
    /**
     * 模拟强制更新 结束
     */
    public static void forceUpdate(){
        // Activities are finished first, then System.exit(0) ends the whole process.
        ActivityContainer.finishAllActivity();
        System.exit(0);
    }

    public static CustomDownloadingDialogListener createCustomDownloadingDialog(final Activity activity) {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // Builds a new dialog from the layout; progress reaches it only through updateUI.
                return new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // The views are looked up on every update. progress is an integer percentage,
                // formatted with the activity's string resource.
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(activity.getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    public static CustomVersionDialogListener createCustomDialogOne() {
        return (context, versionBundle) -> {
            // Fills in only the message text of the upgrade layout.
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.upgrade_dialog);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            return baseDialog;
        };
    }

    /**
     * 自定义通知栏
     *
     * @return
     */
    public static NotificationBuilder createCustomNotification(final Activity activity) {
        // Sets the ringtone on, the launcher icon, a fixed ticker and title, and content text
        // taken from the activity's resources.
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("custom_ticker")
                .setContentTitle("custom title")
                .setContentText(activity.getString(R.string.custom_content_text));
    }

}
