// Replacement for the XUpdate library: starts the system installer for a downloaded apk.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.listener.OnInstallListener;

import java.io.File;

public class _XUpdate {

    private static final OnInstallListener DEFAULT_INSTALL = new OnInstallListener() {
        @Override
        public boolean onInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
            return startInstallApk(context, apkFile);
        }
    };

    public static boolean startInstallApk(Context context, File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This passes a plain file URI, while XUpdate gives the installer a FileProvider content
        // URI on Android 7 and later.
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static OnInstallListener getOnInstallListener() {
        return DEFAULT_INSTALL;
    }
}
