// Replacement for the XUpdate library: installs a downloaded apk.
package com.xuexiang.xupdate.listener;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

public interface OnInstallListener {
    boolean onInstallApk(Context context, File apkFile, DownloadEntity downloadEntity);
}
