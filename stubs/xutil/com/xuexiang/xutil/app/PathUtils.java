// Replacement for the XUtil library: paths of the app's folders.
package com.xuexiang.xutil.app;

import android.content.Context;

import com.xuexiang.xutil.XUtilContext;

import java.io.File;

public class PathUtils {

    /** The app's external cache folder, or its internal one when there is no external storage. */
    public static String getAppExtCachePath() {
        Context context = XUtilContext.get();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
