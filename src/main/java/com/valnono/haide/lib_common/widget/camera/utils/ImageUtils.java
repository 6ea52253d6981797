/*
 * Writes a Bitmap to a file in one of two ways. The File-based save compresses once at quality 100
 * in the caller's format and can recycle the bitmap. saveBitmap always encodes JPEG, lowering
 * quality until the result is at most about 1 MB. The three-argument String overload routes to
 * saveBitmap, while the other overloads reach the File-based save; the String overloads resolve
 * their path through FileUtils.getFileByPath. Both paths return false for a null or zero-sized
 * bitmap, or for a file that FileUtils cannot create.
 */
package com.valnono.haide.lib_common.widget.camera.utils;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format){
        return saveBitmap(src, FileUtils.getFileByPath(filePath), format, false);
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format){
        return save(src, file, format, false);
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format, boolean recycle){
        return save(src, FileUtils.getFileByPath(filePath), format, recycle);
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (isEmptyBitmap(src) || !FileUtils.createOrExistsFile(file)) {
            return false;
        }
        System.out.println(src.getWidth()+", "+src.getHeight());
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the highest setting; PNG ignores the value. The result reports
            // whether the encoder wrote successfully.
            ret = src.compress(format, 100, os);
            // Recycling happens only after compress has read the pixels, and is skipped if the
            // bitmap was already recycled.
            if (recycle && !src.isRecycled()) src.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeIO(os);
        }
        return ret;
    }

    /**
     * 以 JPEG 压缩写入文件，逐步降低质量直到不超过 1MB；format 与 recycle 参数不生效，写入后总会回收位图
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat
            format, boolean recycle) {
        if (isEmptyBitmap(bitmap) || !FileUtils.createOrExistsFile(file)) {
            return false;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Size is checked in whole kilobytes, so the loop runs while the output is over 1024 KB.
        // For example, 1,200,000 bytes is 1171 KB, so the bitmap is re-encoded at quality 90, then
        // 80, and so on, until it fits.
        while (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            bitmap.recycle();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeIO(baos);
            FileUtils.closeIO(fos);
        }
        return false;
    }
    /**
     * A null bitmap, or one with a zero width or height, counts as empty, so both save paths
     * return false before touching the file.
     */
    private static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }
}
