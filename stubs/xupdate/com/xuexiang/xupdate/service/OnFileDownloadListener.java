// Replacement for the XUpdate library: progress and outcome of a file download.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Return true to let the library go on with the file (install it). */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
