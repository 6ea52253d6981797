// Replacement for the XUpdate library: downloads a file over HTTP (OkHttp) into the apk cache folder, reporting progress and the outcome on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateManager {

    private final Context context;
    private final String apkCacheDir;
    private final Handler main = new Handler(Looper.getMainLooper());

    UpdateManager(Builder builder) {
        this.context = builder.context;
        this.apkCacheDir = builder.apkCacheDir;
    }

    public void download(String url, final OnFileDownloadListener listener) {
        File dir = apkCacheDir != null ? new File(apkCacheDir) : context.getCacheDir();
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.isEmpty() || name.contains("?")) {
            name = "update.apk";
        }
        final File target = new File(dir, name);
        listener.onStart();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    final long total = body.contentLength();
                    target.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                final float progress = done / (float) total;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // The boolean that onCompleted returns is dropped here, so the file is
                            // never installed; in XUpdate a true result lets the library go on to
                            // install it.
                            listener.onCompleted(target);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder apkCacheDir(String dir) {
            this.apkCacheDir = dir;
            return this;
        }

        /** Width of the update prompt as a share of the screen; this replacement shows no prompt. */
        public Builder promptWidthRatio(float ratio) {
            return this;
        }

        /** Whether the download may go on in the background; downloads here always do. */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
