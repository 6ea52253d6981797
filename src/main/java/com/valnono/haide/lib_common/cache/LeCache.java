/*
 * Stores values under string keys in a process-wide memory LruCache and in a disk DiskLruCache
 * opened by each instance. Writes go to memory first, then to disk through an editor for the
 * hashed key, which is committed on success and aborted on IOException. Reads check memory first
 * and otherwise fall back to the first value stream of the disk snapshot. Every disk path hashes
 * the key with Util.hashKeyForDisk, so put, get and deleteCache(key) all reach the same entry. The
 * disk cache is versioned by the app versionCode, so DiskLruCache drops older entries after an app
 * update.
 */
package com.valnono.haide.lib_common.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.valnono.haide.lib_common.util.log.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Two-level cache in which every instance shares the static memory cache and keeps its own disk
 * cache, in the folder named by its uniqueName.
 */
public final class LeCache {

    private static final String TAG = "LeCache";

    /**
     * 每个缓存条目的值数量
     */
    private static final int DEFAULT_VALUE_COUNT = 1;

    /**
     * 默认缓存大小
     */
    private static final int DEFAULT_MAX_SIZE = 10 * 1024 * 1024;

    /**
     * stream和string是读写磁盘缓存
     */
    private DiskLruCache mDiskLruCache;

    /**
     * editor的是读写disklrucache
     */
    private DiskLruCache.Editor mEditor = null;
    /**
     * Static, so it is created by the first constructor call and shared by every instance;
     * deleteCache() clears it for all of them.
     */
    private static LruCache<String, Object> mLruCache;

    private DiskLruCache.Snapshot mSnapshot = null;

    /**
     * 初始化缓存系统
     *
     * @param mContext   上下文
     * @param uniqueName 缓存名
     */
    public LeCache(Context mContext, String uniqueName) {
        try {
            // A new instance has no disk cache yet, so this opens its own.
            if (mDiskLruCache != null) {
                mDiskLruCache.close();
                mDiskLruCache = null;
            }
            // A null result leaves this instance with memory caching only, because edit and
            // snapshot both skip a null disk cache.
            mDiskLruCache = getDiskLruCache(mContext, uniqueName);
            if (mLruCache == null) {
                // LruCache's default sizeOf counts each entry as 1, so this limit is a number of
                // entries: a 268435456-byte heap gives 33554432 entries.
                int maxSize = (int) Runtime.getRuntime().maxMemory() / 8;
                mLruCache = new LruCache<>(maxSize);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty or null key stores nothing at all.
     */
    public void put(String key, Object object) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The memory copy is kept even when the disk write below fails or is skipped.
        mLruCache.put(key, object);
        DiskLruCache.Editor editor = null;
        ObjectOutputStream outputStream = null;
        try {
            editor = edit(key);
            if (editor == null) {
                // A null editor means the disk cache is not open, or DiskLruCache is already
                // editing this entry.
                return;
            }
            OutputStream os = editor.newOutputStream(0);
            outputStream = new ObjectOutputStream(os);
            // A non-Serializable object throws NotSerializableException, which is an IOException,
            // so the edit is aborted and only the memory copy remains.
            outputStream.writeObject(object);
            editor.commit();
        } catch (IOException e) {
            Log.e(TAG, "putString: ", e);
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ioException) {
                Log.e(TAG, "editor.abort: ", ioException);
            }
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "outputStream.close() ", e);
            }
        }
    }

    /** Keeps the object in the memory cache only; put keeps the disk copy too. */
    public void putMemory(String key, Object object) {
        mLruCache.put(key, object);
    }

    public String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String string = (String) mLruCache.get(key);
        // An empty string found in memory does not count as a hit, so the lookup falls through to
        // the disk entry.
        if (!TextUtils.isEmpty(string)) {
            return (String) mLruCache.get(key);
        }
        InputStream inputStream = getCacheInputStream(key);
        if (inputStream == null) {
            return null;
        }
        try {
            // Line breaks are lost while reading, so a stored "a\nb" comes back as "ab".
            return inputStream2String(inputStream);
        } catch (IOException e) {
            Log.e(TAG, "getString", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Writes the raw bytes with no serialization header, so getBytes returns them unchanged.
     */
    public void put(String key, byte[] bytes) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mLruCache.put(key, bytes);
        DiskLruCache.Editor editor = null;
        OutputStream out = null;
        try {
            editor = edit(key);
            if (editor == null) {
                return;
            }
            out = editor.newOutputStream(0);
            out.write(bytes);
            // Flushing before commit makes the bytes reach the entry file before DiskLruCache
            // publishes the entry.
            out.flush();
            editor.commit();
        } catch (IOException e) {
            Log.e(TAG, "put:byte[] ", e);
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ioException) {
                Log.e(TAG, "editor.abort() ", ioException);
            }
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "out.close()", e);
            }
        }
    }

    /**
     * 获取byte值
     *
     * @param key 缓存key
     * @return byte
     */
    public byte[] getBytes(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        byte[] bytes = (byte[]) mLruCache.get(key);
        // A disk hit below is returned without being copied back into memory.
        if (bytes != null) {
            return bytes;
        }
        InputStream inputStream = getCacheInputStream(key);
        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        int len;
        try {
            // The entry is read in 256-byte chunks: a 600-byte entry takes reads of 256, 256 and
            // 88 bytes, then -1.
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            bytes = baos.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "getBytes: ", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An IOException during the read leaves bytes null, so the caller gets null rather than a
        // partial array.
        return bytes;
    }

    /**
     * 获取object值
     *
     * @param key 缓存key
     * @return object
     */
    public <T> T getObject(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The cast is unchecked, so a type mismatch only surfaces as ClassCastException where the
        // caller assigns the result.
        T t = (T) mLruCache.get(key);
        if (t != null) {
            return t;
        }
        InputStream inputStream = getCacheInputStream(key);
        if (inputStream == null) {
            return null;
        }
        ObjectInputStream stream = null;
        try {
            stream = new ObjectInputStream(inputStream);
            t = (T) stream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the ObjectInputStream also closes the snapshot stream; the raw stream is
                // closed directly only when the ObjectInputStream was never built.
                if (stream != null) {
                    stream.close();
                } else {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * 删除单个缓存
     *
     * @param key 缓存key
     */
    public void deleteCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (mLruCache != null) {
            mLruCache.remove(key);
        }
        try {
            if (mDiskLruCache != null) {
                // The key is hashed exactly as in edit, so this removes the entry that put wrote.
                mDiskLruCache.remove(Util.hashKeyForDisk(key));
            }
        } catch (IOException e) {
            Log.e(TAG, "deleteCache: ", e);
        }
    }

    public void deleteCache() {
        if (mLruCache != null) {
            mLruCache.evictAll();
        }
        try {
            if (mDiskLruCache != null) {
                // DiskLruCache.delete() also closes the cache, so this instance's disk level stays
                // closed afterwards.
                mDiskLruCache.delete();
                // With the field null, later puts update memory only and later gets can only hit
                // memory.
                mDiskLruCache = null;
            }
        } catch (IOException e) {
            Log.e(TAG, "deleteCache: ", e);
        }
    }

    /**
     * Uses the app versionCode, one value per entry, and the 10 MB limit.
     */
    private DiskLruCache getDiskLruCache(Context context, String uniqueName) {
        return getDiskLruCache(context, uniqueName,
                getAppVersion(context),
                DEFAULT_VALUE_COUNT,
                DEFAULT_MAX_SIZE);
    }

    private DiskLruCache getDiskLruCache(Context context, String uniqueName, int version) {
        return getDiskLruCache(context, uniqueName,
                version,
                DEFAULT_VALUE_COUNT,
                DEFAULT_MAX_SIZE);
    }

    /**
     * Returns null instead of throwing when the directory cannot be opened.
     */
    private DiskLruCache getDiskLruCache(Context context, String uniqueName, int version, int valueCount, int maxSize) {
        DiskLruCache diskLruCache = null;
        try {
            File cacheDir = getDiskCacheDir(context, uniqueName);
            LogUtils.logD(TAG, "cacheDir==" + cacheDir.getAbsolutePath());
            diskLruCache = DiskLruCache.open(cacheDir, version, valueCount, maxSize);
        } catch (IOException e) {
            Log.e(TAG, "getDiskLruCache ", e);
        }
        return diskLruCache;
    }

    /**
     * Callers pass the raw key; hashing happens here.
     */
    private DiskLruCache.Editor edit(String key) throws IOException {
        key = Util.hashKeyForDisk(key);
        if (mDiskLruCache != null) {
            return mDiskLruCache.edit(key);
        }
        return null;
    }

    /**
     * Expects a key that is already hashed. Returns null when the entry is absent or reading it
     * fails.
     */
    private DiskLruCache.Snapshot snapshot(String key) {
        if (mDiskLruCache != null) {
            try {
                return mDiskLruCache.get(key);
            } catch (IOException e) {
                Log.e(TAG, "snapshot: IOException -> ", e);
            }
        }
        return null;
    }

    private File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        File appCacheDir = null;
        try {
            // External storage is used only when it is mounted and not removable, and only if
            // getExternalCacheDir returns a folder; otherwise the internal cache folder is used.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && !Environment.isExternalStorageRemovable()) {
                File externalCacheDir = context.getExternalCacheDir();
                cachePath = externalCacheDir != null ? externalCacheDir.getPath() : context.getCacheDir().getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
            LogUtils.logD(TAG, "cachePath==" + cachePath);
            if (!TextUtils.isEmpty(cachePath)) {
                // For example, with the internal cache folder and uniqueName "img", the result is
                // that folder plus "/img".
                appCacheDir = new File(cachePath + File.separator + uniqueName);
            }
        } catch (Exception e) {

        }
        // Any exception leaves the result null.
        return appCacheDir;
    }

    /**
     * 获取App版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    private int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getAppVersion: ", e);
        }
        // Falls back to version 1 when the package cannot be found.
        return 1;
    }

    /**
     * 流转字符串
     */
    private String inputStream2String(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine strips the line terminators, so the lines are joined without separators.
            builder.append(line);
        }
        return builder.toString();
    }

    private InputStream getCacheInputStream(String key) {
        String cache = Util.hashKeyForDisk(key);
        DiskLruCache.Snapshot snapShot = snapshot(cache);
        if (snapShot == null) {
            return null;
        }
        // Value index 0 matches the single value per entry and newOutputStream(0) used by the
        // writers; the caller must close the returned stream.
        return snapShot.getInputStream(0);
    }

    /**
     * 刷新数据到磁盘
     */
    public void flush() {
        if (mDiskLruCache != null) {
            try {
                // Writes DiskLruCache's pending journal records to disk.
                mDiskLruCache.flush();
                Log.i(TAG, "flush: do");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }
}
