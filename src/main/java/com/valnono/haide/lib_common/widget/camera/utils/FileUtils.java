/*
 * Small file helpers: build a File from a path, make sure a regular file exists by creating its
 * parent directories first, and close any number of streams in turn.
 */
package com.valnono.haide.lib_common.widget.camera.utils;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 路径为空时返回 null
     */
    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * 文件存在返回 true；不存在则创建（连同上级目录），创建成功返回 true。null 或是目录时返回 false
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        // If the parent directory cannot be made, false is returned before createNewFile is tried.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // createNewFile returns false if the file came into existence after the exists check.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 关闭流，忽略关闭时的异常
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        // Null entries are skipped, and a failing close does not stop the remaining ones from
        // being closed.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
